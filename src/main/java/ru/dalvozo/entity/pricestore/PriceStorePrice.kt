/*
 * Describes one priced item, with a cost and a price per unit, and parcels it field by field. Gson
 * fills it from snake_case keys. writeToParcel fixes the parcel layout and createFromParcel
 * mirrors it, and PriceStoreCategory writes these records inline after its count.
 */
package ru.dalvozo.entity.pricestore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceStorePrice(
    val title: String?,
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("unit_of_measure")
    val unitOfMeasure: String?,
    @SerializedName("cost_per_unit")
    val costPerUnit: Double,
    @SerializedName("price_per_unit")
    val pricePerUnit: Double,
    @SerializedName("web_link")
    val webLink: String?,
    @SerializedName("store_id")
    val storeId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel format; reordering it without changing createFromParcel would
     * shift every later read.
     */
    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeString(title)
        out.writeString(categoryId)
        out.writeString(unitOfMeasure)
        out.writeDouble(costPerUnit)
        out.writeDouble(pricePerUnit)
        out.writeString(webLink)
        out.writeString(storeId)
    }

    companion object CREATOR : Parcelable.Creator<PriceStorePrice> {
        override fun createFromParcel(parcel: Parcel): PriceStorePrice {
            // categoryId and storeId are non-null, so reading null for either throws a
            // NullPointerException through !!.
            return PriceStorePrice(
                title = parcel.readString(),
                categoryId = parcel.readString()!!,
                unitOfMeasure = parcel.readString(),
                costPerUnit = parcel.readDouble(),
                pricePerUnit = parcel.readDouble(),
                webLink = parcel.readString(),
                storeId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PriceStorePrice?> {
            return arrayOfNulls(size)
        }
    }
}
