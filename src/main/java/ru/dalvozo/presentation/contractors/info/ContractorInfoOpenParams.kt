/*
 * Parcelable open params for the contractor info screen. writeToParcel and the Creator must keep
 * the same field order. That order is the contractor id, then the company money flag as 1 or 0,
 * then a presence marker, followed by the filter only when one is set.
 */
package ru.dalvozo.presentation.contractors.info

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter

class ContractorInfoOpenParams(
    val contractorId: String,
    private val isCompanyMoney: Boolean = false,
    val filter: ContractorTransactionsFilter? = null
) : OpenParams {

    companion object {
		
		@JvmField
		val CREATOR: Parcelable.Creator<ContractorInfoOpenParams> = Creator()
		
	}

	class Creator : Parcelable.Creator<ContractorInfoOpenParams> {
		override fun createFromParcel(parcel: Parcel) = ContractorInfoOpenParams(
				parcel.readString()!!,
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else ContractorTransactionsFilter.CREATOR.createFromParcel(parcel)
		)

		override fun newArray(size: Int) = arrayOfNulls<ContractorInfoOpenParams>(size)
	}
	
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, i: Int) {
		out.writeString(contractorId)
		out.writeInt(if (isCompanyMoney) 1 else 0)
		if (filter == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			filter.writeToParcel(out, i)
		}
	}
	
}
