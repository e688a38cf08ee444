/*
 * Holds a titled group of prices and carries it across an Android Parcel. Gson maps the JSON
 * services key onto prices, writeToParcel writes title, storeId, the price count and then each
 * price, and createFromParcel must read them back in exactly that order.
 */
package ru.dalvozo.entity.pricestore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceStoreCategory(
    val title: String?,
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("services")
    val prices: List<PriceStorePrice>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeString(title)
        out.writeString(storeId)
        // The count tells the reader how many prices follow; an empty list writes 0 and reads back
        // as an empty list.
        out.writeInt(prices.size)
        prices.forEach { price ->
            price.writeToParcel(out, dest)
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceStoreCategory> {
        override fun createFromParcel(parcel: Parcel): PriceStoreCategory {
            val title = parcel.readString()
            val storeId = parcel.readString()
            return PriceStoreCategory(
                title = title,
                storeId = storeId,
                prices = List(parcel.readInt()) { PriceStorePrice.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PriceStoreCategory?> {
            return arrayOfNulls(size)
        }
    }
}
