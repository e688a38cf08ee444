/*
 * Carries an optional TransactionExtraInfo into the add-transaction panel's arguments. The info is
 * written as a nested Parcelable and read back with TransactionExtraInfo's class loader, so a null
 * extra info comes back as null.
 */
package ru.dalvozo.entity.transaction

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams

/**
 * What the add-transaction panel hands on to the transaction it opens.
 */
class CreateTransactionPanelOpenParams(val transactionExtraInfo: TransactionExtraInfo? = null) : OpenParams {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(transactionExtraInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateTransactionPanelOpenParams> {
            override fun createFromParcel(parcel: Parcel) = CreateTransactionPanelOpenParams(
                parcel.readParcelable(TransactionExtraInfo::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<CreateTransactionPanelOpenParams?> = arrayOfNulls(size)
        }
    }
}
