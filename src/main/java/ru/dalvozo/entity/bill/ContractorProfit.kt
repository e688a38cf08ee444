/*
 * Carries a contractor's share in an Android parcel: writeToParcel writes the guid, the percent
 * and the optional amount in that order, and CREATOR reads them back in the same order, so the two
 * sides must change together.
 */
package ru.dalvozo.entity.bill

import android.os.Parcel
import android.os.Parcelable

/**
 * A contractor's share: the percent, and for a share taken from a transaction its amount.
 */
data class ContractorProfit(
    val contractorId: String,
    val percent: Double,
    val amount: Double? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contractorId)
        out.writeDouble(percent)
        // writeValue records the value's type with it, so a null amount comes back as null instead
        // of 0.
        out.writeValue(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContractorProfit> {
        override fun createFromParcel(parcel: Parcel) = ContractorProfit(
            contractorId = parcel.readString()!!,
            percent = parcel.readDouble(),
            amount = parcel.readValue(Double::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<ContractorProfit?> = arrayOfNulls(size)
    }
}
