/*
 * Parcelable carrier for a status-change message and an optional drawable, built directly or from
 * a TransactionDetailStatusChangeInfo. The message is written as a string and the nullable image
 * with writeValue. Both are read back in the same order.
 */
package ru.dalvozo.presentation.eventstatusdescription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import ru.dalvozo.common.OpenParams

/**
 * The message and image of a status change, as the event status description screen gets them.
 */
class EventStatusDescriptionOpenParams(
    val message: String,
    @DrawableRes val image: Int?
) : OpenParams {

    constructor(info: TransactionDetailStatusChangeInfo) : this(info.changeStateMessage, info.changeStateImage)

    /**
     * writeValue records a null image as null, so readValue returns null for it and an Int
     * otherwise. An absent image survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeValue(image)
    }

    companion object CREATOR : Parcelable.Creator<EventStatusDescriptionOpenParams> {

        override fun createFromParcel(parcel: Parcel) = EventStatusDescriptionOpenParams(parcel)

        override fun newArray(size: Int): Array<EventStatusDescriptionOpenParams?> = arrayOfNulls(size)
    }
}
