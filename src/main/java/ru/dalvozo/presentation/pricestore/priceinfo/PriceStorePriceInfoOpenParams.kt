/*
 * Carries a price and its category into the fragment through a Bundle under one fixed key.
 * Parcelling writes the price and then the category. The CREATOR reads them back in that same
 * order through their own creators, so the two sides must change together.
 */
package ru.dalvozo.presentation.pricestore.priceinfo

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.entity.pricestore.PriceStoreCategory
import ru.dalvozo.entity.pricestore.PriceStorePrice

class PriceStorePriceInfoOpenParams(val priceInfo: PriceStorePrice,
                                    val category: PriceStoreCategory): Parcelable {

    companion object {

        /**
         * Returns null if the bundle is null or has no params under the key.
         */
        fun fromBundle(bundle: Bundle?): PriceStorePriceInfoOpenParams? =
            bundle?.getParcelable("price_store_price_info_open_params")

        @JvmField val CREATOR: Parcelable.Creator<PriceStorePriceInfoOpenParams> =
            object : Parcelable.Creator<PriceStorePriceInfoOpenParams> {
                // The read order must match writeToParcel, or the category would be read from the
                // price's bytes.
                override fun createFromParcel(parcel: Parcel): PriceStorePriceInfoOpenParams =
                    PriceStorePriceInfoOpenParams(
                        priceInfo = PriceStorePrice.CREATOR.createFromParcel(parcel),
                        category = PriceStoreCategory.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<PriceStorePriceInfoOpenParams?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        priceInfo.writeToParcel(parcel, flags)
        category.writeToParcel(parcel, flags)
    }

    fun toBundle(bundle: Bundle) {
        // Uses the same key that fromBundle reads.
        bundle.putParcelable("price_store_price_info_open_params", this)
    }
}
