/*
 * Binding sets this object as the layout's view model and hooks the row click. The layout then
 * reads the three text properties, and each is rebuilt from the shop on every read, with a missing
 * title or description shown as empty text.
 */
package ru.dalvozo.presentation.pricestore.shops.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemPriceStoreShopBinding
import ru.dalvozo.entity.pricestore.PriceStoreShop
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Row for one price store shop; a tap opens the shop.
 */
class PriceStoreShopViewItem(
    val shop: PriceStoreShop,
    private val onShopClick: (PriceStoreShop) -> Unit
) : ViewItem<ItemPriceStoreShopBinding>,
    PriceStoreShopItemViewModel {

    override fun getLayoutId() = R.layout.item_price_store_shop

    override fun bind(holder: DataBindingViewHolder<ItemPriceStoreShopBinding>) {
        holder.binding.viewModel = this
        holder.binding.root.setOnClickListener { onShopClick(shop) }
    }

    override val shopName: TextSource
        get() = TextSourceFabric.fromCharSequence(shop.title.orEmpty())

    override val shopDescription: TextSource
        get() = TextSourceFabric.fromCharSequence(shop.description.orEmpty())

    /**
     * The count is passed twice: once to choose the plural form and once as the number printed. So
     * 3 categories picks the form for 3 and fills in 3.
     */
    override val categoriesNumber: TextSource
        get() = TextSourceFabric.fromStringPluralResource(
            R.plurals.label_categories_number,
            shop.categories.size,
            shop.categories.size
        )
}
