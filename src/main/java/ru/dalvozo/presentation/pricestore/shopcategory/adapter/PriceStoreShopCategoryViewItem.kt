/*
 * Builds one shop category row that serves as its own data binding view model, takes its text and
 * colours from a category and an optional purchase, and forwards row and status taps to the two
 * callbacks. The class also supplies the identity and content checks used to compare items, and
 * the text match used by search. Status text and colour are chosen by the same three-way test on
 * the purchase, so the two stay in step.
 */
package ru.dalvozo.presentation.pricestore.shopcategory.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemPriceStoreShopCategoryBinding
import ru.dalvozo.entity.pricestore.PriceStoreCategory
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

class PriceStoreShopCategoryViewItem(
    private val priceStoreCategory: PriceStoreCategory,
    private val priceStorePurchase: PriceStorePurchase?,
    private val onClickListener: (PriceStoreCategory) -> Unit,
    private val onBuyClick: (PriceStorePurchase, PriceStoreCategory) -> Unit
) :
    ViewItem<ItemPriceStoreShopCategoryBinding>,
    PriceStoreShopCategoryItemViewModel,
    ContentComparable<PriceStoreShopCategoryViewItem>,
    SearchItem {

    override fun getLayoutId() = R.layout.item_price_store_shop_category

    /**
     * Binding sets this object as the layout's view model, so the getters below feed the row
     * directly.
     */
    override fun bind(holder: DataBindingViewHolder<ItemPriceStoreShopCategoryBinding>) {
        holder.binding.viewModel = this

        holder.binding.root.setOnClickListener {
            onClickListener(priceStoreCategory)
        }

        // The status tap calls onBuyClick only when a purchase exists and is not active, and does
        // nothing otherwise.
        holder.binding.tvStatus.setOnClickListener {
            priceStorePurchase?.let {
                if (!it.isActive) {
                    onBuyClick(it, priceStoreCategory)
                }
            }
        }
    }

    /**
     * A null title is shown as an empty string.
     */
    override val categoryName: TextSource
        get() = TextSourceFabric.fromCharSequence(priceStoreCategory.title.orEmpty())

    /**
     * The prices count serves as both the plural quantity and the format argument, so 3 prices
     * selects the plural form for 3 and inserts 3.
     */
    override val categoryPricesNumber: TextSource
        get() = TextSourceFabric.fromStringPluralResource(
            R.plurals.label_prices_number,
            priceStoreCategory.prices.size,
            priceStoreCategory.prices.size
        )

    /**
     * A missing purchase also lands in the first branch, because the safe call yields null.
     */
    override val statusText: TextSource
        get() = when {
            priceStorePurchase?.purchasePackage == null -> {
                TextSourceFabric.fromStringResource(R.string.label_soon)
            }
            // The non-null assertion holds here because the first branch has already caught a null
            // purchase.
            priceStorePurchase!!.isActive -> {
                TextSourceFabric.fromStringResource(R.string.label_added)
            }
            else -> {
                // The price is formatted as the whole number returned by toInt().
                TextSourceFabric.fromStringResource(
                    R.string.label_price_store_amount, priceStorePurchase.price.toInt()
                )
            }
        }

    /**
     * Both the upcoming and the added states are grey, and only a purchasable category is light
     * blue.
     */
    override val statusTextColor: TextColorSource
        get() = when {
            priceStorePurchase?.purchasePackage == null -> {
                TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            }
            priceStorePurchase!!.isActive -> {
                TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            }
            else -> {
                TextColorSourceFabric.fromColorResource(R.color.colorBlueLight)
            }
        }

    /**
     * Only the title, the price list and the purchase's active flag are compared, and two missing
     * purchases count as equal.
     */
    override fun areContentsTheSame(another: PriceStoreShopCategoryViewItem) =
        priceStoreCategory.title == another.priceStoreCategory.title &&
                priceStoreCategory.prices == another.priceStoreCategory.prices &&
                priceStorePurchase?.isActive == another.priceStorePurchase?.isActive

    /**
     * Rows count as the same item when their categories have equal storeId.
     */
    override fun areItemsTheSame(another: PriceStoreShopCategoryViewItem) =
        priceStoreCategory.storeId == another.priceStoreCategory.storeId


    /**
     * A category with a null title never matches a query.
     */
    override fun isMatched(query: String) =
        priceStoreCategory.title?.containsIgnoreCase(query) ?: false
}
