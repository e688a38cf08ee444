/*
 * Carries the selected category and shop name into the price list screen inside a Bundle, writing
 * and reading both fields through a Parcel in a fixed order.
 */
package ru.dalvozo.presentation.pricestore.pricelist

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import ru.dalvozo.entity.pricestore.PriceStoreCategory

class PriceStoreShopCategoryPricesOpenParams(
        val priceCategory: PriceStoreCategory,
        val shopName: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The category is written first and the shop name second because createFromParcel reads
        // them back in that same order.
        priceCategory.writeToParcel(out, flags)
        out.writeString(shopName)
    }

    companion object {

        private const val PRICE_CATEGORY_ARG = "price_store_shop_prices_open_params"

        /**
         * Returns null when args is null or holds nothing under the key.
         */
        fun fromBundle(args: Bundle?): PriceStoreShopCategoryPricesOpenParams? {
            return args?.getParcelable(PRICE_CATEGORY_ARG)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceStoreShopCategoryPricesOpenParams> {
            override fun createFromParcel(source: Parcel) =
                    PriceStoreShopCategoryPricesOpenParams(
                            PriceStoreCategory.CREATOR.createFromParcel(source),
                            source.readString()!!
                    )

            override fun newArray(size: Int) = arrayOfNulls<PriceStoreShopCategoryPricesOpenParams>(size)
        }
    }

    fun toBundle(args: Bundle) {
        args.putParcelable(PRICE_CATEGORY_ARG, this)
    }

}
