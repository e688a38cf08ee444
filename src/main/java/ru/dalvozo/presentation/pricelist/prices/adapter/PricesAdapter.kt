/*
 * Adapter for PriceViewItem rows using ItemPriceBinding; it adds nothing to its base.
 */
package ru.dalvozo.presentation.pricelist.prices.adapter

import ru.dalvozo.databinding.ItemPriceBinding
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

class PricesAdapter : SearchDataBindingAdapter<ItemPriceBinding, PriceViewItem>()
