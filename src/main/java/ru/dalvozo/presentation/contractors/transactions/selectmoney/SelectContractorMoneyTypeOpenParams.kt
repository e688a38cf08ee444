/*
 * Carries the currently selected money type and the contractor id into
 * SelectContractorMoneyTypeDialog through its arguments bundle, parcelled as two strings.
 */
package ru.dalvozo.presentation.contractors.transactions.selectmoney

import android.os.Parcel
import android.os.Parcelable

import ru.dalvozo.common.OpenParams
import ru.dalvozo.presentation.contractors.transactions.ContractorMoneyType

class SelectContractorMoneyTypeOpenParams(
    val selectedMoneyType: ContractorMoneyType,
    val contractorId: String
) : OpenParams {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The type is written by its enum name; createFromParcel must read the strings back in
        // this same order.
        out.writeString(selectedMoneyType.name)
        out.writeString(contractorId)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectContractorMoneyTypeOpenParams> {

            override fun createFromParcel(parcel: Parcel) =
                SelectContractorMoneyTypeOpenParams(
                    selectedMoneyType = ContractorMoneyType.valueOf(parcel.readString()!!),
                    contractorId = parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<SelectContractorMoneyTypeOpenParams>(size)
        }
    }
}
