/*
 * Turns a category, a shop title and an optional purchase into header texts and a status label,
 * and every getter builds a new source on each read.
 */
package ru.dalvozo.presentation.pricestore.pricelist

import ru.dalvozo.R
import ru.dalvozo.entity.pricestore.PriceStoreCategory
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric.fromColorResource
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric.fromCharSequence
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric.fromStringResource

class PriceStoreShopCategoryPricesViewModelImpl(
        private val priceStoreCategory: PriceStoreCategory,
        private val shopTitle: String,
        private val purchaseInfo: PriceStorePurchase?
) : PriceStoreShopCategoryPricesViewModel {
    override val categoryName: TextSource
        get() = fromCharSequence(priceStoreCategory.title ?: "")

    override val shopName: TextSource
        get() = fromCharSequence(shopTitle)

    override val statusText: TextSource
        get() {
            // No purchase gives the soon label, an active purchase gives the added label, and
            // otherwise the price fills the amount string.
            return if (purchaseInfo == null) {
                fromStringResource(R.string.label_soon)
            } else {
                if (purchaseInfo.isActive) {
                    fromStringResource(R.string.label_added)
                } else {
                    // For a fractional price, toInt drops the fraction, so 149.99 is shown as 149.
                    fromStringResource(R.string.label_price_store_amount, purchaseInfo.price.toInt())
                }
            }
        }

    override val statusTextColor: TextColorSource
        get() {
            // Both a missing purchase and an active one are gray, so only an inactive purchase
            // gets light blue, next to its amount text.
            return if (purchaseInfo == null) {
                fromColorResource(R.color.colorMainGray)
            } else if (purchaseInfo.isActive) {
                fromColorResource(R.color.colorMainGray)
            } else {
                fromColorResource(R.color.colorBlueLight)
            }
        }
}
