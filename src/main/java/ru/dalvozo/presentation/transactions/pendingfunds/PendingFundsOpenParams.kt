/*
 * Carries the screen's start arguments, a transaction mode and a transaction id, through fragment
 * arguments as a Parcelable.
 */
package ru.dalvozo.presentation.transactions.pendingfunds

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams
import ru.dalvozo.entity.transaction.TransactionMode

class PendingFundsOpenParams(
    val mode: TransactionMode = TransactionMode.DEFAULT,
    val transactionId: String = ""
) : OpenParams, Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, mode name first and then id. A null
     * string fails at !!, and an unknown name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        TransactionMode.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeString(transactionId)
    }

    companion object CREATOR : Parcelable.Creator<PendingFundsOpenParams> {

        override fun createFromParcel(parcel: Parcel): PendingFundsOpenParams =
            PendingFundsOpenParams(parcel)

        override fun newArray(size: Int): Array<PendingFundsOpenParams?> = arrayOfNulls(size)
    }
}
