package ru.dalvozo.presentation.pricestore.pricelist.adapter

import ru.dalvozo.databinding.ItemPriceStoreShopCategoryPriceBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

/**
 * Адаптер для списка дополнительных прайс-листов
 */
class PriceStoreShopCategoryPricesAdapter :
    SearchDataBindingAdapter<ItemPriceStoreShopCategoryPriceBinding, PriceStoreShopCategoryPriceViewItem>()
