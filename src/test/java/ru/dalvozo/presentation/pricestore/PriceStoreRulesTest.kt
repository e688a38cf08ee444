/*
 * Builds the price store's row view items and price-info view model directly, without any screen.
 * It checks the status text for each combination of a price's own purchase and its category's, and
 * which combinations let a tap on the status offer a purchase. purchase(active) makes the same
 * 149.9 purchase with a package and varies only its active flag. Each TextSource is resolved
 * against the application context so it can be compared as plain text.
 */
package ru.dalvozo.presentation.pricestore

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemPriceStoreShopCategoryPriceBinding
import ru.dalvozo.entity.pricestore.PriceStoreCategory
import ru.dalvozo.entity.pricestore.PriceStorePrice
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoViewModelImpl
import ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPriceViewItem
import ru.dalvozo.presentation.pricestore.shopcategory.adapter.PriceStoreShopCategoryViewItem
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder

/**
 * What the store's rows and the price info show for each purchase state, and when a tap may buy.
 */
@RunWith(RobolectricTestRunner::class)
class PriceStoreRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val price = PriceStorePrice("Socket installation", "cat", "pcs", 250.0, 400.0, null, "ca747eb6-59de-46a4-b94a-e65c2275003f")
    private val category = PriceStoreCategory("Electrical works", "9c00c070-82e9-4cfe-903e-ec65e131ae2c", listOf(price))

    private fun purchase(active: Boolean) =
        PriceStorePurchase(149.9, Package(StoreProduct("ru.dalvozo.pricestore.101group.electrika", 149_900_000, "RUB", "")), active)

    private fun TextSource.text() = getText(context).toString()

    @Test
    fun statusIsSoonWithoutAPackageAddedWhenBoughtAndElseTheWholePrice() {
        // A purchase built with no arguments has no package and reads "Soon", the same as a null
        // purchase.
        val noPackage = PriceStorePurchase()
        fun categoryStatus(purchase: PriceStorePurchase?) =
            PriceStoreShopCategoryViewItem(category, purchase, {}, { _, _ -> }).statusText.text()
        // In order: null and no package give "Soon", an active purchase gives "Added", and an
        // inactive one gives "Buy for 149", although the purchase holds 149.9.
        assertEquals(listOf("Soon", "Soon", "Added", "Buy for 149"),
            listOf(null, noPackage, purchase(true), purchase(false)).map(::categoryStatus))

        fun priceStatus(own: PriceStorePurchase?, ofCategory: PriceStorePurchase?) =
            PriceStoreShopCategoryPriceViewItem(price, own, ofCategory, {}, { _, _ -> }).statusText.text()
        // With no own purchase the price stays "Soon" even when its category is bought.
        assertEquals("Soon", priceStatus(null, purchase(true)))
        // A price is added with its whole category.
        assertEquals("Added", priceStatus(purchase(false), purchase(true)))
        // With neither purchase active, the price offers its own purchase.
        assertEquals("Buy for 149", priceStatus(purchase(false), purchase(false)))

        val info = PriceStorePriceInfoViewModelImpl(price, category, purchase(false), purchase(true))
        // Own purchase inactive and category active still count as active for the info.
        assertTrue(info.isActive)
        assertEquals("Added", info.statusText.text())
        assertEquals("Soon", PriceStorePriceInfoViewModelImpl(price, category, noPackage, noPackage).statusText.text())
        // 400 price minus 250 cost gives a balance of 150.
        assertEquals("150", info.balance)
    }

    @Test
    fun aPriceIsOfferedForSaleOnlyWhenNeitherItNorItsCategoryIsBought() {
        val offered = mutableListOf<PriceStorePurchase>()
        // One holder is reused, so each bind overwrites the views and click listener left by the
        // previous one.
        val holder = DataBindingViewHolder(
            DataBindingUtil.inflate<ItemPriceStoreShopCategoryPriceBinding>(
                LayoutInflater.from(context), R.layout.item_price_store_shop_category_price, FrameLayout(context), false
            )
        )
        fun tapStatus(own: PriceStorePurchase?, ofCategory: PriceStorePurchase?) {
            // The buy callback records each purchase a tap offers.
            PriceStoreShopCategoryPriceViewItem(price, own, ofCategory, {}, { p, _ -> offered += p }).bind(holder)
            holder.binding.tvStatus.performClick()
        }
        // An inactive own purchase with no category purchase offers nothing, so a missing category
        // purchase blocks the offer.
        tapStatus(purchase(false), null)
        // An active own purchase blocks the offer, as does an active category purchase in the next
        // case.
        tapStatus(purchase(true), purchase(false))
        tapStatus(purchase(false), purchase(true))
        assertTrue(offered.isEmpty())
        tapStatus(purchase(false), purchase(false))
        // Only the case with both purchases inactive offers a purchase, and it offers exactly one.
        assertEquals(1, offered.size)
    }
}
