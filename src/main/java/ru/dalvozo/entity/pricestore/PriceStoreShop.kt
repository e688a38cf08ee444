/*
 * Represents a store with its title, description, logo and categories, and parcels the whole tree.
 * writeToParcel writes the four strings and the category count, then hands each category on, and
 * each category writes its own prices. createFromParcel reads in the same order and rebuilds the
 * nested categories and prices from one Parcel.
 */
package ru.dalvozo.entity.pricestore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceStoreShop(
    val title: String?,
    val description: String?,
    val logo: String?,
    @SerializedName("store_id")
    val storeId: String?,
    val categories: List<PriceStoreCategory>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(logo)
        out.writeString(storeId)
        out.writeInt(categories.size)
        categories.forEach { category ->
            category.writeToParcel(out, dest)
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceStoreShop> {
        override fun createFromParcel(parcel: Parcel): PriceStoreShop {
            // The strings are read into locals first, so they are consumed before the count and
            // nested categories, matching the write order.
            val title = parcel.readString()
            val description = parcel.readString()
            val logo = parcel.readString()
            val storeID = parcel.readString()
            return PriceStoreShop(
                title = title,
                description = description,
                logo = logo,
                storeId = storeID,
                categories = List(parcel.readInt()) {
                    PriceStoreCategory.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PriceStoreShop?> {
            return arrayOfNulls(size)
        }
    }
}
