/*
 * Lists the display values a shop category row reads: name, prices count, purchase status text and
 * its colour.
 */
package ru.dalvozo.presentation.pricestore.shopcategory.adapter

import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.text.TextSource

interface PriceStoreShopCategoryItemViewModel {

    val categoryName: TextSource

    val categoryPricesNumber: TextSource

    val statusText: TextSource

    val statusTextColor: TextColorSource
}
