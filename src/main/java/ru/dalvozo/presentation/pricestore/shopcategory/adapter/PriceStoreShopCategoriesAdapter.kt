/*
 * Declares the list adapter for shop category rows by fixing the generic searchable data binding
 * adapter to that row type.
 */
package ru.dalvozo.presentation.pricestore.shopcategory.adapter

import ru.dalvozo.databinding.ItemPriceStoreShopCategoryBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class PriceStoreShopCategoriesAdapter :
    SearchDataBindingAdapter<ItemPriceStoreShopCategoryBinding, PriceStoreShopCategoryViewItem>()
