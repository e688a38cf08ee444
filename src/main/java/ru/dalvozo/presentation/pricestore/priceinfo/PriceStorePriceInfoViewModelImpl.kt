/*
 * Turns one price-store price, its category and two purchase records into display values: title
 * texts, formatted cost, price and margin, a measure label, and a purchase status text with a
 * matching color. Each property is recomputed on every read from the constructor inputs. The
 * price's own purchase and its category's purchase are checked together, so either one being
 * active counts as active.
 */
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

class PriceStorePriceInfoViewModelImpl(
        private val priceInfo: PriceStorePrice,
        private val category: PriceStoreCategory,
        private val priceStorePurchase: PriceStorePurchase,
        val priceStoreCategoryPurchase: PriceStorePurchase
) : PriceStorePriceInfoViewModel {

    /**
     * Read once at construction, so balance, cost and price reflect the values the price had at
     * that moment.
     */
    private val unitCost = priceInfo.costPerUnit
    private val unitPrice = priceInfo.pricePerUnit
    private val userRole = UserCompanyRole.PARTNER

    override val priceName get() = priceInfo.title.orEmpty()

    override val priceCategory get() = category.title.orEmpty()

    /**
     * Per-unit margin is taken before rounding: for example, price 150 and cost 100 give 50,
     * passed to roundAndFormat with two places and the grouping pattern.
     */
    override val balance get() = (unitPrice - unitCost).roundAndFormat(2, "###,###.##")

    override val cost get() = unitCost.roundAndFormat(2, "###,###.##")

    override val price get() = unitPrice.roundAndFormat(2, "###,###.##")

    /**
     * A null unitOfMeasure is passed into the label resource as an empty string.
     */
    override val measure get() = TextSourceFabric.fromStringResource(R.string.label_measure, priceInfo.unitOfMeasure.orEmpty())

    fun getContentUrl() = priceInfo.webLink.orEmpty()

    override val isClient get() = userRole == UserCompanyRole.CLIENT

    override val isContractor: Boolean get() {
        return userRole == UserCompanyRole.CONTRACTOR
                || userRole == UserCompanyRole.SUPPLIER
                || userRole == UserCompanyRole.COWORKER
    }

    override fun hasWebUrl() = !priceInfo.webLink.isNullOrEmpty()

    override val isActive: Boolean get() {
        return priceStorePurchase.isActive || priceStoreCategoryPurchase.isActive
    }

    /**
     * There are three outcomes: no purchase package gives the soon label, a package with neither
     * purchase active gives the amount label, and any active purchase gives the added label.
     */
    override val statusText: TextSource get() {
        return if (priceStorePurchase.purchasePackage == null) {
            TextSourceFabric.fromStringResource(R.string.label_soon)
        } else {
            if (!priceStorePurchase.isActive && !priceStoreCategoryPurchase.isActive) {
                // The price is converted with toInt before it is placed into the amount label.
                TextSourceFabric.fromStringResource(R.string.label_price_store_amount, priceStorePurchase.price.toInt())
            } else {
                TextSourceFabric.fromStringResource(R.string.label_added)
            }
        }
    }

    /**
     * Uses the same branches as statusText, so only the purchasable, not yet active case gets the
     * light blue color.
     */
    override val statusTextColor: TextColorSource get() {
        return if (priceStorePurchase.purchasePackage == null) {
            TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
        } else {
            if (!priceStorePurchase.isActive && !priceStoreCategoryPurchase.isActive) {
                TextColorSourceFabric.fromColorResource(R.color.colorBlueLight)
            } else {
                TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            }
        }
    }
}
