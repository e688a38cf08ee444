/*
 * Carries a contractor id, an optional transactions filter and a money type to the transactions
 * screen as a Parcelable. Fields are written in a fixed order, and the Creator reads them back in
 * that same order.
 */
package ru.dalvozo.presentation.contractors.transactions

import android.os.Parcel
import android.os.Parcelable

import ru.dalvozo.common.OpenParams
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter

class ContractorTransactionsOpenParams(
        val contractorId: String,
        val filter: ContractorTransactionsFilter? = null,
        val contractorMoneyType: ContractorMoneyType = ContractorMoneyType.ALL
) : OpenParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractorId)

        // A 1 or 0 flag before the filter tells the reader whether filter data follows; for
        // example, a null filter writes only 0, and createFromParcel then passes null.
        filter?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // Stored by enum name, so renaming a ContractorMoneyType constant makes parcels written
        // under the old name throw in valueOf.
        parcel.writeString(contractorMoneyType.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ContractorTransactionsOpenParams> {
        override fun createFromParcel(parcel: Parcel): ContractorTransactionsOpenParams {
            return ContractorTransactionsOpenParams(
                    parcel.readString()!!,
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            ContractorTransactionsFilter.CREATOR.createFromParcel(parcel)
                        }
                    },
                    ContractorMoneyType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ContractorTransactionsOpenParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractorTransactionsOpenParams> = Creator()
    }

}
