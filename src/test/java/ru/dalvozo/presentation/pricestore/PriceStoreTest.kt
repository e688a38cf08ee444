/*
 * Walks the price store from the dashboard card through shop, category, price list and price info,
 * checking each screen's rows against what the backend serves. It also checks that nothing gets
 * bought. A tap on a "Soon" status does nothing, a direct purchase call shows a "not available"
 * toast, and restoring purchases leaves every status at "Soon". At the end the company's services
 * stay empty. rowTexts drops hidden and empty texts, so each row compares as a short list of
 * strings.
 */
package ru.dalvozo.presentation.pricestore

import android.view.View
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.StoreProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.dalvozo.R
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.presentation.pricelist.PricesFixture
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoFragment
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPriceListFragment
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryFragment
import ru.dalvozo.presentation.pricestore.shops.PriceStoreShopsFragment

@RunWith(RobolectricTestRunner::class)
class PriceStoreTest {

    /**
     * The fixture starts on the dashboard; tearDown resets the Rx handlers it installed.
     */
    private val fixture = PricesFixture()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun browseShopsCategoriesPricesAndInfoAndBuyingLeavesThemUnbought() {
        val shops = fixture.openCard("Price store") as PriceStoreShopsFragment
        // One shop row, read as name, description and category count.
        assertEquals(listOf(listOf("Repair works", "Prices of a repair crew", "2 categories")), fixture.rowTexts(shops.binding.rvPriceShops))

        fixture.rows(shops.binding.rvPriceShops).single().performClick()
        val categories = fixture.shown() as PriceStoreShopCategoryFragment
        assertEquals("Repair works", categories.binding.tvTitle.text.toString())
        assertEquals(
            listOf(listOf("Electrical works", "3 prices", "Soon"), listOf("Tiling", "2 prices", "Soon")),
            fixture.rowTexts(categories.binding.shopCategoriesList)
        )
        // The store offers nothing: a tap on the status starts no purchase.
        fixture.rows(categories.binding.shopCategoriesList).first().requireViewById<View>(R.id.tvStatus).performClick()
        // Were it to offer the category, the billing stand-in refuses to sell it.
        val offer = PriceStorePurchase(149.0, Package(StoreProduct("ru.dalvozo.pricestore.101group.electrika", 149_000_000, "RUB", "")))
        // onBuyClick is called directly to reach the purchase path that the status tap above does
        // not start.
        categories.onBuyClick(offer, "9c00c070-82e9-4cfe-903e-ec65e131ae2c")
        // Idling lets the refusal's toast be posted before it is read.
        fixture.idle()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"))
        categories.binding.tvRestorePurchases.performClick()
        // The last text of each row is its status, and both remain "Soon" after the restore.
        assertEquals(listOf("Soon", "Soon"), fixture.rowTexts(categories.binding.shopCategoriesList).map { it.last() })

        // A tap on the row itself, not its status, opens the category's prices.
        fixture.rows(categories.binding.shopCategoriesList).first().performClick()
        val prices = fixture.shown() as PriceStoreShopCategoryPriceListFragment
        assertEquals("Electrical works", prices.binding.tvTitle.text.toString())
        assertEquals("Repair works", prices.binding.tvSubTitle.text.toString())
        assertEquals(
            listOf("Socket installation", "Switch installation", "Cable laying"),
            fixture.rowTexts(prices.binding.shopPricesList).map { it.first() }
        )

        fixture.rows(prices.binding.shopPricesList).first().performClick()
        val info = fixture.shown() as PriceStorePriceInfoFragment
        assertEquals("Socket installation", info.binding.tvPriceName.text.toString())
        // Price 400 and cost 250 give a profit of 150.
        assertEquals(listOf("400", "250", "150"), listOf(info.binding.tvPriceSum, info.binding.tvCostSum, info.binding.tvProfitSum).map { it.text.toString() })
        // The page the backend gives for the price opens over https.
        val page = shadowOf(info.binding.wvContent).lastLoadedUrl
        // The URL doubles as the assertion message, so a failure prints the page that was loaded.
        assertTrue(page, page.startsWith("https://127.0.0.1:") && page.endsWith("/price-store/pages/ca747eb6-59de-46a4-b94a-e65c2275003f/"))
        info.binding.tvPurchasePrice.performClick()
        // Tapping purchase on the info screen leaves the status at "Soon".
        assertEquals("Soon", info.binding.tvStatus.text.toString())

        // Nothing was added to the company's price list.
        assertTrue(fixture.app.provide101GroupApi().getServices(fixture.companyId, 0).blockingGet().isEmpty())
    }
}
