/*
 * Seeds a Plumbing category with a tap and a sink service, adds an estimate holding the sink, and
 * then creates an invoice from that estimate through the transaction history. The invoice's
 * service container opens with the sink already chosen. On the price-list tab the tap is found by
 * search, added with quantity 3, and the running count and sums are checked. Done returns to the
 * invoice, which then lists both chosen services. The driver waits between steps because the
 * screens load their data asynchronously.
 */
package ru.dalvozo.presentation.pricelist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.entity.service.ServiceItemResponse
import ru.dalvozo.presentation.history.TransactionHistoryFragment
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.container.ServiceContainerFragment
import ru.dalvozo.presentation.service.container.ServicesFragment
import ru.dalvozo.presentation.transactions.TransactionsDriver
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceFragment
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment
import ru.dalvozo.utils.IdUtils

/**
 * The service container of an invoice made from an estimate: more services chosen from the price
 * list, searched by name, and handed back to the invoice.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceContainerTest {

    @Test
    fun servicesChosenFromThePriceListGoBackToTheInvoice() {
        val driver = TransactionsDriver().start()
        val services = driver.app.provideServiceInteractor()
        services.createServiceCategory("Plumbing").blockingAwait()
        val category = services.getServiceCategories().blockingGet().single()
        services.createService(ServiceCreatingInfo("Tap installation", category, "pcs", 300.0, 450.0)).blockingAwait()
        services.createService(ServiceCreatingInfo("Sink installation", category, "pcs", 900.0, 1200.0)).blockingAwait()
        // The sink's id ties the estimate line to this price-list service, and the line repeats
        // its amounts 900 and 1200.
        val sink = services.getServices(category.id).blockingGet().single { it.title == "Sink installation" }
        driver.addEstimate(
            "Bathroom",
            listOf(ServiceItemResponse(IdUtils.createNewId(), "Sink installation", "Plumbing", category.id, sink.id, "pcs", 900.0, 1200.0, 0, 0, 1.0))
        )

        val history = driver.openCard<TransactionHistoryFragment>("Transaction history")
        driver.clickRow(history.binding.transactionList, "Bathroom")
        driver.waitFor<TransactionDetailFragment>()
        driver.click(R.id.btnCreateInvoice)
        val invoice = driver.waitFor<InvoiceFragment>()
        // tvPriceList becomes visible only once the estimate's services have loaded, so clicking
        // it earlier could miss.
        driver.waitUntil("the estimate's services") { invoice.binding.tvPriceList.visibility == View.VISIBLE }
        driver.click(R.id.tvPriceList)

        val container = driver.waitFor<ServiceContainerFragment>()
        // "Chosen: 1" shows the estimate's sink carried into the container before anything is
        // tapped.
        driver.waitUntil("the estimate's sink chosen") { container.binding.tvChoosenCount.text.toString() == "Chosen: 1" }
        container.binding.tabs.getTabAt(1)!!.select()
        driver.idle()
        val tab = container.childFragmentManager.fragments.filterIsInstance<ServicesFragment>().single()
        val priceList = tab.binding.servicesList
        driver.clickRow(priceList, "Plumbing")
        fun serviceRows() = (0 until priceList.childCount).mapNotNull { priceList.getChildAt(it).findViewById<RecyclerView>(R.id.serviceList) }
            .flatMap { list -> driver.layOut(list); (0 until list.childCount).map { list.getChildAt(it) } }
        driver.waitUntil("the category's services") {
            driver.layOut(priceList)
            // Both services are listed before the search, so the next step shows the filter
            // narrowing two rows to one.
            serviceRows().size == 2
        }
        // The search keeps the services whose name has the words.
        driver.type(R.id.etSearch, "TAP", tab.requireView())
        // The nested lists change after filtering, so the outer list is laid out again before the
        // rows are read.
        driver.layOut(priceList)
        val row = serviceRows().single()
        assertEquals("Tap installation", row.requireViewById<TextView>(R.id.etDescription).text.toString())
        driver.click(R.id.ivAddService, row)
        driver.type(R.id.etQuantity, "3", row)
        // The count goes from 1 to 2: the carried-over sink plus the tap.
        assertEquals("Chosen: 2", container.binding.tvChoosenCount.text.toString())
        // The company's owner is its partner, who sees both sums: 1 200 + 3 × 450 and 900 + 3 × 300.
        assertEquals(listOf("2,550", "1,800"), listOf(container.binding.tvSumPrice.text.toString(), container.binding.tvSumCost.text.toString()))

        driver.click(R.id.btnDone)
        val back = driver.waitFor<InvoiceFragment>()
        driver.waitUntil("the invoice's services") { back.binding.tvPriceList.text.toString() == "Services from the price list: 2" }
        // Names are sorted so the check does not depend on the order in which the interactor keeps
        // chosen services.
        assertEquals(listOf("Sink installation", "Tap installation"), services.getChoosenServices().map { it.title }.sorted())
    }
}
