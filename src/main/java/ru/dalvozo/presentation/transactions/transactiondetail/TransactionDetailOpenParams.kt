package ru.dalvozo.presentation.transactions.transactiondetail

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams

/**
 * Which transaction the detail screen shows.
 */
class TransactionDetailOpenParams(
    val id: String,
    val transactionType: TransactionType
) : OpenParams {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        TransactionType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(transactionType.name)
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetailOpenParams> {

        override fun createFromParcel(parcel: Parcel) = TransactionDetailOpenParams(parcel)

        override fun newArray(size: Int): Array<TransactionDetailOpenParams?> = arrayOfNulls(size)
    }
}
