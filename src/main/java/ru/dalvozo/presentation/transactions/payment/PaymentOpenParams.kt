/*
 * Carries the arguments for opening the payment screen through a Parcel. writeToParcel stores the
 * mode by name, both ids, then a presence flag and the optional extra info. CREATOR reads them
 * back in that same order.
 */
package ru.dalvozo.presentation.transactions.payment

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams
import ru.dalvozo.entity.transaction.TransactionExtraInfo
import ru.dalvozo.entity.transaction.TransactionMode

class PaymentOpenParams(
        val mode: TransactionMode = TransactionMode.DEFAULT,
        val transactionId: String = "",
        val invoiceId: String? = null,
        private val transactionExtraInfo: TransactionExtraInfo? = null
) : OpenParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeString(transactionId)
        parcel.writeString(invoiceId)
        // The 1 or 0 flag tells createFromParcel whether extra info follows, since a missing
        // object writes no fields of its own.
        if (transactionExtraInfo != null) {
            parcel.writeInt(1)
            transactionExtraInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOpenParams> {
        override fun createFromParcel(parcel: Parcel): PaymentOpenParams {
            return PaymentOpenParams(
                TransactionMode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) TransactionExtraInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PaymentOpenParams?> {
            return arrayOfNulls(size)
        }
    }
}
