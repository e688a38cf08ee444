/*
 * Arguments for opening the bill-choosing dialog: the bill type and an optional project id. They
 * are stored in a Bundle as a Parcelable under one fixed key.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class InvoiceBillChoosingOpenParams(
    val invoiceBillType: InvoiceBillType,
    val projectId: String?
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. A null or unknown type name
     * throws, while a null projectId stays null.
     */
    constructor(parcel: Parcel) : this(
        InvoiceBillType.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable("bill_choosing_open_params", this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceBillType.name)
        parcel.writeString(projectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Returns null when the bundle is null or has nothing under the key that toBundle uses.
         */
        fun fromBundle(bundle: Bundle?): InvoiceBillChoosingOpenParams? {
            return bundle?.getParcelable("bill_choosing_open_params")
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceBillChoosingOpenParams> {

            override fun createFromParcel(parcel: Parcel): InvoiceBillChoosingOpenParams {
                return InvoiceBillChoosingOpenParams(parcel)
            }

            override fun newArray(size: Int): Array<InvoiceBillChoosingOpenParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
