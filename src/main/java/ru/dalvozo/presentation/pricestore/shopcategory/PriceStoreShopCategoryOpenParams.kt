/*
 * Carries the shop that a category screen opens with, stored as a Parcelable in a Bundle under one
 * fixed key.
 */
package ru.dalvozo.presentation.pricestore.shopcategory

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.entity.pricestore.PriceStoreShop

class PriceStoreShopCategoryOpenParams(
    val shop: PriceStoreShop
) : Parcelable {

    companion object {

        private const val OPEN_PARAMS = "price_store_shop_open_params"

        @JvmField
        val CREATOR: Parcelable.Creator<PriceStoreShopCategoryOpenParams> = Creator()

        /**
         * Returns null when the bundle is null or holds nothing under the key.
         */
        fun fromBundle(bundle: Bundle?): PriceStoreShopCategoryOpenParams? =
            bundle?.getParcelable(OPEN_PARAMS)

    }

    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(OPEN_PARAMS, this)
    }

    /** Parcelable interface */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Only the shop is written, so createFromParcel must read it back with
            // PriceStoreShop.CREATOR in the same layout.
            shop.writeToParcel(out, flags)
        }
    }

    /** Parcelable creator */
    class Creator : Parcelable.Creator<PriceStoreShopCategoryOpenParams> {

        override fun createFromParcel(parcel: Parcel): PriceStoreShopCategoryOpenParams =
            PriceStoreShopCategoryOpenParams(PriceStoreShop.CREATOR.createFromParcel(parcel))


        override fun newArray(size: Int): Array<PriceStoreShopCategoryOpenParams?> =
            arrayOfNulls(size)

    }

}
