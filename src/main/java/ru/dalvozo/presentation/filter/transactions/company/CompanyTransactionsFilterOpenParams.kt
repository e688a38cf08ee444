/*
 * Wraps the company filter for opening its sheet. It writes the filter's fields straight into its
 * own parcel with no header, so createFromParcel hands the whole parcel to the filter's CREATOR,
 * which reads them back in the same order.
 */
package ru.dalvozo.presentation.filter.transactions.company

import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.common.OpenParams

/**
 * The filter the company's filter sheet opens with.
 */
class CompanyTransactionsFilterOpenParams(val filter: CompanyTransactionsFilter) : OpenParams {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        filter.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CompanyTransactionsFilterOpenParams> {
            override fun createFromParcel(parcel: Parcel) =
                CompanyTransactionsFilterOpenParams(CompanyTransactionsFilter.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<CompanyTransactionsFilterOpenParams?> = arrayOfNulls(size)
        }
    }
}
