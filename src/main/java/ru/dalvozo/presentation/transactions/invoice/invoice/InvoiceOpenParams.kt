/*
 * Carries the arguments for opening the invoice screen inside a Bundle as a Parcelable. toBundle
 * stores the object under a private key, and fromBundle reads it back, giving null when the bundle
 * is null or holds no entry. writeToParcel and CREATOR use the same field order: mode name,
 * transaction id, the QR flag as an int, then the optional extra info.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice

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

  fun toBundle(bundle: Bundle) {
    bundle.putParcelable(KEY_INVOICE_OPEN_PARAMS, this)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(mode.name)
    out.writeString(transactionId)
    out.writeInt(if (hasPendingQR) 1 else 0)
    // A 0 or 1 marker comes before the extra info, so createFromParcel knows whether to read it or
    // leave it null.
    if (transactionExtraInfo == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      transactionExtraInfo.writeToParcel(out, flags)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<InvoiceOpenParams> = object : Parcelable.Creator<InvoiceOpenParams> {
      override fun createFromParcel(parcel: Parcel) = InvoiceOpenParams(
          TransactionMode.valueOf(parcel.readString()!!),
          parcel.readString()!!,
          parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else TransactionExtraInfo.CREATOR.createFromParcel(parcel))

      override fun newArray(size: Int) = arrayOfNulls<InvoiceOpenParams>(size)
    }


    fun fromBundle(bundle: Bundle?) = bundle?.getParcelable<InvoiceOpenParams?>(KEY_INVOICE_OPEN_PARAMS)

    private const val KEY_INVOICE_OPEN_PARAMS = "invoice_open_params"
  }
}
