package ru.dalvozo.presentation.pricestore.shops.adapter

import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * What a shop row shows: its name, its description and how many categories it sells.
 */
interface PriceStoreShopItemViewModel {

    val shopName: TextSource

    val shopDescription: TextSource

    val categoriesNumber: TextSource
}
