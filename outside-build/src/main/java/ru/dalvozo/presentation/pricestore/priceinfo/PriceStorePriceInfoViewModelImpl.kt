package ru.dalvozo.presentation.pricestore.priceinfo

import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.pricestore.PriceStoreCategory
import ru.dalvozo.entity.pricestore.PriceStorePrice
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.utils.ext.roundAndFormat

/**
 * Status text and colour depend on both purchases: the price's own purchase and the purchase for
 * its whole category.
 */
class PriceStorePriceInfoViewModelImpl(
        private val priceInfo: PriceStorePrice,
        private val category: PriceStoreCategory,
        private val priceStorePurchase: PriceStorePurchase,
        val priceStoreCategoryPurchase: PriceStorePurchase
) : PriceStorePriceInfoViewModel {

    private val cost = priceInfo.costPerUnit
    private val price = priceInfo.pricePerUnit
    private val userRole = UserCompanyRole.PARTNER

    override fun getPriceName() = priceInfo.title.orEmpty()

    override fun getPriceCategory() = category.title.orEmpty()

    /**
     * Margin per unit. For example, price 150 and cost 120 give 30.
     */
    override fun getBalance() = (price - cost).roundAndFormat(2, "###,###.##")

    override fun getCost() = cost.roundAndFormat(2, "###,###.##")

    override fun getPrice() = price.roundAndFormat(2, "###,###.##")

    override fun getMeasure() = TextSourceFabric.fromStringResource(R.string.label_measure, priceInfo.unitOfMeasure.orEmpty())

    fun getContentUrl() = priceInfo.webLink.orEmpty()

    override fun isClient() = userRole == UserCompanyRole.CLIENT

    override fun isContractor(): Boolean {
        return userRole == UserCompanyRole.CONTRACTOR
                || userRole == UserCompanyRole.SUPPLIER
                || userRole == UserCompanyRole.COWORKER
    }

    override fun hasWebUrl() = !priceInfo.webLink.isNullOrEmpty()

    /**
     * Either purchase counts, so buying the whole category also activates this price.
     */
    override fun isActive(): Boolean {
        return priceStorePurchase.isActive() || priceStoreCategoryPurchase.isActive()
    }

    /**
     * Three states: no package means not yet available; neither purchase active means the price to
     * pay; otherwise already added. The purchasePackage check comes first.
     */
    override fun getStatusText(): TextSource {
        return if (priceStorePurchase.purchasePackage == null) {
            TextSourceFabric.fromStringResource(R.string.label_soon)
        } else {
            if (!priceStorePurchase.isActive() && !priceStoreCategoryPurchase.isActive()) {
                // toInt() drops any fractional part, so 149.99 is shown as 149.
                TextSourceFabric.fromStringResource(R.string.label_price_store_amount, priceStorePurchase.price.toInt())
            } else {
                TextSourceFabric.fromStringResource(R.string.label_added)
            }
        }
    }

    /**
     * Keep these branches in step with getStatusText. Only the payable state gets the highlight
     * colour.
     */
    override fun getStatusTextColor(): TextColorSource {
        return if (priceStorePurchase.purchasePackage == null) {
            TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
        } else {
            if (!priceStorePurchase.isActive() && !priceStoreCategoryPurchase.isActive()) {
                TextColorSourceFabric.fromColorResource(R.color.colorBlueLight)
            } else {
                TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            }
        }
    }
}
