/*
 * Carries a project's profit percent on one bill in an Android parcel. writeToParcel writes the
 * id, the bill id and the percent, and CREATOR reads them back in that same order.
 */
package ru.dalvozo.entity.bill.billprofit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A project's profit percent on one of its bills.
 */
data class BillProfit(
    @SerializedName("guid")
    val id: String,
    @SerializedName("bill")
    val billId: String,
    val percent: Double = 0.0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(billId)
        out.writeDouble(percent)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BillProfit> {
        /**
         * The arguments are positional and must stay in write order: id, then bill id, then
         * percent.
         */
        override fun createFromParcel(parcel: Parcel) =
            BillProfit(parcel.readString()!!, parcel.readString()!!, parcel.readDouble())

        override fun newArray(size: Int): Array<BillProfit?> = arrayOfNulls(size)
    }
}
