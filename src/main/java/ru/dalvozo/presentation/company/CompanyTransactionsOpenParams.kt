/*
 * Carries the contractor id into CompanyFragment. toBundle stores the whole object as a Parcelable
 * under one fixed key, and fromBundle reads it back. The parcel itself holds only the id string.
 */
package ru.dalvozo.presentation.company

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class CompanyTransactionsOpenParams(
        companyContractorId: String
) : Parcelable {
    val companyContractorId = companyContractorId

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(TO_BUNDLE_KEY, this)
    }

    companion object {
        private const val TO_BUNDLE_KEY = "contractor_transaction_open_params"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyTransactionsOpenParams> {
            // The !! throws if the parcel has no string at its position; writeToParcel writes the
            // id as its only value.
            override fun createFromParcel(source: Parcel) = CompanyTransactionsOpenParams(
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<CompanyTransactionsOpenParams?> {
                return arrayOfNulls(size)
            }
        }

        fun fromBundle(bundle: Bundle?): CompanyTransactionsOpenParams? {
            // A null bundle and a bundle without the key both give null.
            return if (bundle == null) return null
            else bundle.getParcelable(TO_BUNDLE_KEY)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyContractorId)
    }

}
