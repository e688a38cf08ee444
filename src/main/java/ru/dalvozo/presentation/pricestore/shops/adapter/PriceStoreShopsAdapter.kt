/*
 * Adapter for shop rows on the plain data binding base; it adds nothing of its own.
 */
package ru.dalvozo.presentation.pricestore.shops.adapter

import ru.dalvozo.databinding.ItemPriceStoreShopBinding
import ru.dalvozo.ui.common.adapter.DataBindingAdapter

class PriceStoreShopsAdapter : DataBindingAdapter<ItemPriceStoreShopBinding, PriceStoreShopViewItem>()
