/*
 * Follows a single user path on TransactionsDriver: a stored estimate is added, a category and a
 * service are created from the dashboard's price-list card, and the estimate's editor then shows
 * that service in its price-list tab. Each step waits on the driver for the next fragment, dialog
 * or condition instead of assuming a transition has finished. Each list is laid out explicitly
 * before its children are counted or read.
 */
package ru.dalvozo.presentation.pricelist

import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.presentation.history.TransactionHistoryFragment
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingFragment
import ru.dalvozo.presentation.pricelist.creating.measurechoosing.ChooseMeasureBottomSheet
import ru.dalvozo.presentation.pricelist.prices.PriceListFragment
import ru.dalvozo.presentation.service.categories.ServiceCategoriesListFragment
import ru.dalvozo.presentation.service.categories.creating.ServiceCategoriesCreationBottomSheet
import ru.dalvozo.presentation.transactions.TransactionsDriver
import ru.dalvozo.presentation.transactions.estimate.container.EstimateFragmentContainer
import ru.dalvozo.presentation.transactions.estimate.inputservices.InputServicesFragmentContainer
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment

@RunWith(RobolectricTestRunner::class)
class PriceListTest {

    @Test
    fun addCategoryAndServiceWithMeasureAndPriceThenFindItInTheEstimatesPriceListTab() {
        val driver = TransactionsDriver().start()
        // A stored estimate is opened here for editing; EstimateTest makes one through the panel.
        driver.addEstimate("Bathroom")

        val categories = driver.openCard<ServiceCategoriesListFragment>("Price list")
        driver.layOut(categories.binding.categoriesList)
        // The list is laid out before it is counted, so zero means no categories exist yet and not
        // only that nothing has been drawn.
        assertEquals(0, categories.binding.categoriesList.childCount)
        driver.click(R.id.fab)
        val sheet = driver.waitForDialog<ServiceCategoriesCreationBottomSheet>()
        driver.type(R.id.etTitle, "Plumbing", sheet.requireView())
        driver.click(R.id.btnSave, sheet.requireView())
        // Tapping the saved category's row opens its price list.
        driver.clickRow(categories.binding.categoriesList, "Plumbing")

        val prices = driver.waitFor<PriceListFragment>()
        assertEquals("Plumbing", prices.binding.tvTitle.text.toString())
        driver.click(R.id.fab)
        val creating = driver.waitFor<ServiceCreatingFragment>()
        driver.type(R.id.etName, "Tap installation")
        driver.click(R.id.tvMeasure)
        val measures = driver.waitForDialog<ChooseMeasureBottomSheet>()
        // Taps position 0, the first measure; the form then reads "pcs", so that entry is first in
        // the list.
        measures.requireView().requireViewById<ListView>(R.id.measuresList).performItemClick(null, 0, 0)
        // Idling lets the sheet's choice reach the form before tvMeasure is read.
        driver.idle()
        assertEquals("pcs", creating.binding.tvMeasure.text.toString())
        driver.type(R.id.etCost, "300")
        // The fractional price comes back as "450.5" in both lists below, so one decimal place
        // survives saving and display.
        driver.type(R.id.etPrice, "450.5")
        driver.click(R.id.btnSave)

        val back = driver.waitFor<PriceListFragment>()
        // The company's owner is its partner, who sees the price.
        driver.waitUntil("the new price") {
            driver.layOut(back.binding.pricesList)
            back.binding.pricesList.childCount == 1
        }
        // Empty texts are dropped; the row reads name, the price 450.5 (not the cost 300) and the
        // measure line.
        assertEquals(listOf("Tap installation", "450.5", "per pcs"), driver.texts(back.binding.pricesList.getChildAt(0)).filter { it.isNotEmpty() })

        // Back on the dashboard, the estimate opens from the history for editing.
        back.onBackPressed()
        // Two back presses lead from prices to categories and then to the dashboard.
        driver.waitFor<ServiceCategoriesListFragment>().onBackPressed()
        val history = driver.openCard<TransactionHistoryFragment>("Transaction history")
        driver.clickRow(history.binding.transactionList, "Bathroom")
        driver.waitFor<TransactionDetailFragment>()
        driver.click(R.id.ivEdit)
        val estimate = driver.waitFor<EstimateFragmentContainer>()
        // The client, then the bill of the client's only project.
        driver.clickRow(estimate.requireView().requireViewById<RecyclerView>(R.id.clientsList), driver.clientName)
        driver.clickRow(estimate.requireView().requireViewById<RecyclerView>(R.id.billList), driver.billName)
        // Index 3 is the pager's fourth page, the services step.
        driver.waitUntil("the services step") { estimate.binding.viewPager.currentItem == 3 }
        val services = estimate.childFragmentManager.fragments.filterIsInstance<InputServicesFragmentContainer>().single()
        // Tab 1 is the price-list tab; !! fails the test if the tab is missing.
        services.binding.tabs.getTabAt(1)!!.select()
        driver.idle()

        // The price-list tab: its category opens on a tap and shows the new service.
        val tab = services.priceListFragment.binding.servicesList
        // Tapping the category row shows its services in a nested list inside the row.
        driver.clickRow(tab, "Plumbing")
        // Gathers every category row's nested serviceList, lays each one out and flattens their
        // children; rows without that list are skipped through mapNotNull.
        fun serviceRows() = (0 until tab.childCount).mapNotNull { tab.getChildAt(it).findViewById<RecyclerView>(R.id.serviceList) }
            .flatMap { list -> driver.layOut(list); (0 until list.childCount).map { list.getChildAt(it) } }
        driver.waitUntil("the category's services") {
            driver.layOut(tab)
            serviceRows().isNotEmpty()
        }
        // single() expects exactly one service row, the one created above.
        val row = serviceRows().single()
        assertEquals("Tap installation", row.requireViewById<TextView>(R.id.etDescription).text.toString())
        assertEquals("pcs", row.requireViewById<TextView>(R.id.tvMeasure).text.toString())
        assertEquals("450.5", row.requireViewById<TextView>(R.id.etPrice).text.toString())
    }
}
