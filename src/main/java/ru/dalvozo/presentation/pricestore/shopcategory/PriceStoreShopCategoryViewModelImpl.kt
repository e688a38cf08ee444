/*
 * Gets the shop name from the wrapped shop's title and the category name from its description on
 * each access, using an empty string when either is null.
 */
package ru.dalvozo.presentation.pricestore.shopcategory

import ru.dalvozo.entity.pricestore.PriceStoreShop

class PriceStoreShopCategoryViewModelImpl(
    @JvmField val priceStoreShop: PriceStoreShop
) : PriceStoreShopCategoryViewModel {

    override val shopName: String
        get() = priceStoreShop.title ?: ""

    override val categoryName: String
        get() = priceStoreShop.description ?: ""
}
