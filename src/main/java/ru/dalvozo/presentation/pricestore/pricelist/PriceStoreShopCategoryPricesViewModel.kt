package ru.dalvozo.presentation.pricestore.pricelist

import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * Exposes the category name, the shop name and a colored status label for binding, with a Handler
 * for the status click and back actions.
 */
interface PriceStoreShopCategoryPricesViewModel {
    val categoryName: TextSource
    val shopName: TextSource

    val statusText: TextSource
    val statusTextColor: TextColorSource

    interface Handler {

        fun onStatusClick()

        fun onBackPressed()
    }

}
