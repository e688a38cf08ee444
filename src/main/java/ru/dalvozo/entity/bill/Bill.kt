/*
 * Holds a bill and lets Android pass it between components by writing it into a Parcel and
 * rebuilding it through the CREATOR companion. writeToParcel and createFromParcel must handle the
 * fields in the same order, because a Parcel is read back in sequence with no field names.
 */
package ru.dalvozo.entity.bill

import android.os.Parcel
import android.os.Parcelable

data class Bill(
    val title: String,
    val id: String,
    val billType: BillType,
    val companyId: String,
    val isDeleted: Boolean,
    val billPercent: Double,
    val taxPercent: Double,
    val dividendReceivers: List<ContractorProfit>,
    val profitabilityReceivers: List<ContractorProfit>
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(id)
        // The enum is written as its constant name, so renaming a BillType constant breaks
        // reading. valueOf throws IllegalArgumentException when it meets an unknown name.
        out.writeString(billType.name)
        out.writeString(companyId)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeDouble(billPercent)
        out.writeDouble(taxPercent)
        // Each list is written with its size first. For two receivers, the reader gets 2 and then
        // rebuilds two ContractorProfit entries with its CREATOR.
        out.writeInt(dividendReceivers.size)
        dividendReceivers.forEach { it.writeToParcel(out, flags) }
        out.writeInt(profitabilityReceivers.size)
        profitabilityReceivers.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Bill> {
        override fun createFromParcel(parcel: Parcel) =
            Bill(
                title = parcel.readString()!!,
                id = parcel.readString()!!,
                billType = BillType.valueOf(parcel.readString()!!),
                companyId = parcel.readString()!!,
                isDeleted = (parcel.readInt() != 0),
                billPercent = parcel.readDouble(),
                taxPercent = parcel.readDouble(),
                dividendReceivers =
                    (0 until parcel.readInt()).map { ContractorProfit.CREATOR.createFromParcel(parcel) },
                profitabilityReceivers =
                    (0 until parcel.readInt()).map { ContractorProfit.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<Bill?> = arrayOfNulls(size)
    }
}
