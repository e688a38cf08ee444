/*
 * Carries the arguments for opening the invoice screen, stored in a Bundle under one private key
 * and rebuilt through hand-written Parcelable code. writeToParcel and Creator.createFromParcel
 * must handle the fields in exactly the same sequence.
 */
package ru.dalvozo.presentation.invoice.invoice

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.entity.transaction.TransactionExtraInfo
import ru.dalvozo.entity.transaction.TransactionMode

class InvoiceOpenParams(
    val mode: TransactionMode = TransactionMode.DEFAULT,
    val transactionId: String = "",
    val hasPendingQR: Boolean = false,
    val transactionExtraInfo: TransactionExtraInfo? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceOpenParams> = Creator()

        fun fromBundle(bundle: Bundle?): InvoiceOpenParams? {
            // Returns null when the bundle is null or holds nothing under the key.
            return bundle?.getParcelable(KEY)
        }

        private const val KEY = "invoice_open_params"
    }

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(KEY, this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The mode travels as its enum constant name, so valueOf in createFromParcel throws if
        // that name no longer exists.
        dest.writeString(mode.name)
        dest.writeString(transactionId)
        dest.writeInt(if (hasPendingQR) 1 else 0)
        // A 1 or 0 flag comes before the optional extra info, so the reader knows whether a nested
        // object follows.
        if (transactionExtraInfo != null) {
            dest.writeInt(1)
            transactionExtraInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<InvoiceOpenParams> {

        override fun createFromParcel(parcel: Parcel): InvoiceOpenParams {
            return InvoiceOpenParams(
                TransactionMode.valueOf(parcel.readString()!!),
                parcel.readString()!!, parcel.readInt() != 0,
                if (parcel.readInt() != 0)
                    TransactionExtraInfo.CREATOR.createFromParcel(parcel)
                else
                    null
            )
        }

        override fun newArray(size: Int): Array<InvoiceOpenParams?> {
            return arrayOfNulls(size)
        }
    }
}
