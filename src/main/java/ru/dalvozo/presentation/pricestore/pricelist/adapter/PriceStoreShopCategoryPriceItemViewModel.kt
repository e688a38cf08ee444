/*
 * Describes what one row of the additional price list shows: the price name, a status text and the
 * status text's color.
 */
package ru.dalvozo.presentation.pricestore.pricelist.adapter

import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * Абстракция над элементом дополнительного прайс-листа
 */
interface PriceStoreShopCategoryPriceItemViewModel {

    val priceName: TextSource

    val statusText: TextSource

    val statusTextColor: TextColorSource

}
