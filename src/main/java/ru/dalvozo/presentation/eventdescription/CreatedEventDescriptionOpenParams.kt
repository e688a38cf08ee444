/*
 * Carries the created transaction's type and id to the created-event screen as a Parcelable. The
 * type is written as its enum name and read back with valueOf. The id follows it, in the same
 * order on both sides.
 */
package ru.dalvozo.presentation.eventdescription

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType

/**
 * The transaction just created, whose description the screen shows.
 */
class CreatedEventDescriptionOpenParams(
    val transactionType: TransactionType,
    val transactionId: String
) : OpenParams {

    /**
     * Fields are read in the order writeToParcel wrote them. A null string throws from !!, and a
     * name that is not in TransactionType throws IllegalArgumentException from valueOf.
     */
    constructor(parcel: Parcel) : this(
        TransactionType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionType.name)
        parcel.writeString(transactionId)
    }

    /**
     * Named CREATOR so Android finds it as the static CREATOR field when it restores the params
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CreatedEventDescriptionOpenParams> {

        override fun createFromParcel(parcel: Parcel) = CreatedEventDescriptionOpenParams(parcel)

        override fun newArray(size: Int): Array<CreatedEventDescriptionOpenParams?> =
            arrayOfNulls(size)
    }
}
