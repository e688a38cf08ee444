/*
 * Exposes the shop and category titles for display, plus a Handler for back presses and purchase
 * restoring.
 */
package ru.dalvozo.presentation.pricestore.shopcategory

interface PriceStoreShopCategoryViewModel {

    val shopName: String

    val categoryName: String

    interface Handler {

        fun onBackPressed()

        fun onRestorePurchasesClick()
    }
}
