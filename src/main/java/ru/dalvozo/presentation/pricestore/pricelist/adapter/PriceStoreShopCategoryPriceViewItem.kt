/*
 * Represents one price as a searchable list row, combining the price with two optional purchase
 * records. bind sets the item as its own binding view model, so the layout reads priceName,
 * statusText and statusTextColor, and it wires row and status clicks to the supplied callbacks.
 * The status has three states: no purchase means coming soon; an active purchase or an active
 * category purchase means added; otherwise the amount is shown. The two diffing methods drive list
 * updates, and isMatched drives search.
 */
package ru.dalvozo.presentation.pricestore.pricelist.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemPriceStoreShopCategoryPriceBinding
import ru.dalvozo.entity.pricestore.PriceStorePrice
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class PriceStoreShopCategoryPriceViewItem(
    val price: PriceStorePrice,
    val priceStorePurchase: PriceStorePurchase?,
    val categoryPurchaseInfo: PriceStorePurchase?,
    val onClickListener: (PriceStorePrice) -> Unit,
    val onBuyClick: (PriceStorePurchase, price: PriceStorePrice) -> Unit
) :
    ViewItem<ItemPriceStoreShopCategoryPriceBinding>,
    SearchItem,
    ContentComparable<PriceStoreShopCategoryPriceViewItem>,
    PriceStoreShopCategoryPriceItemViewModel {

    override fun bind(holder: DataBindingViewHolder<ItemPriceStoreShopCategoryPriceBinding>) {
        // The layout's bindings read the name and status values from this item.
        holder.binding.viewModel = this
        holder.binding.root.setOnClickListener {
            onClickListener(price)
        }
        holder.binding.tvStatus.setOnClickListener {
            priceStorePurchase?.apply {
                // A buy needs an existing, inactive purchase and a non-null, inactive category
                // purchase; when categoryPurchaseInfo is null, null == false is false, so the tap
                // does nothing even though the amount is shown.
                if (!isActive && categoryPurchaseInfo?.isActive == false) {
                    // The qualified this is needed because inside apply a bare price would resolve
                    // to the purchase's own price.
                    onBuyClick(this, this@PriceStoreShopCategoryPriceViewItem.price)
                }
            }
        }
    }

    override val priceName: TextSource
        get() = TextSourceFabric.fromCharSequence(price.title ?: "")


    override val statusText: TextSource
        get() = when {
            // Example: a purchase that is present and inactive, with an inactive category
            // purchase, gives the amount label filled with priceStorePurchase.price converted by
            // toInt.
            priceStorePurchase == null -> TextSourceFabric.fromStringResource(R.string.label_soon)
            priceStorePurchase.isActive || categoryPurchaseInfo?.isActive == true ->
                TextSourceFabric.fromStringResource(R.string.label_added)
            else -> TextSourceFabric.fromStringResource(
                R.string.label_price_store_amount,
                priceStorePurchase.price.toInt()
            )
        }

    override val statusTextColor: TextColorSource
        get() = when {
            priceStorePurchase == null -> TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            priceStorePurchase.isActive || categoryPurchaseInfo?.isActive == true ->
                TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            else -> TextColorSourceFabric.fromColorResource(R.color.colorBlueLight)
        }

    /**
     * A null title never matches, and the comparison ignores case.
     */
    override fun isMatched(query: String): Boolean =
        price.title?.containsIgnoreCase(query) == true

    override fun getLayoutId(): Int = R.layout.item_price_store_shop_category_price

    /**
     * Only the displayed values and the active flags are compared; the click callbacks are not.
     */
    override fun areContentsTheSame(another: PriceStoreShopCategoryPriceViewItem): Boolean =
        price.title == another.price.title &&
                price.costPerUnit == another.price.costPerUnit &&
                price.pricePerUnit == another.price.pricePerUnit &&
                priceStorePurchase?.isActive == another.priceStorePurchase?.isActive &&
                categoryPurchaseInfo?.isActive == another.categoryPurchaseInfo?.isActive

    /**
     * Rows count as the same item when their storeId values are equal.
     */
    override fun areItemsTheSame(another: PriceStoreShopCategoryPriceViewItem): Boolean =
        price.storeId == another.price.storeId

}
