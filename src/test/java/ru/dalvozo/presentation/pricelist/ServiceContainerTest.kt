package ru.dalvozo.presentation.pricelist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.adapter.toServiceItem
import ru.dalvozo.presentation.service.container.ServiceContainerFragment
import ru.dalvozo.presentation.service.container.ServiceContainerOpenParams
import ru.dalvozo.presentation.service.container.ServiceListPassParams

/**
 * Choosing an invoice's services from the price list, searched by name, and handing them back to the invoice.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceContainerTest {

    private val fixture = PricesFixture()
    private val services get() = fixture.app.provideServiceInteractor()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun chosenServicesGoBackToTheInvoice() {
        services.createServiceCategory("Plumbing").blockingAwait()
        val category = services.getServiceCategories().blockingGet().single()
        services.createService(ServiceCreatingInfo("Tap installation", category, "pcs", 300.0, 450.0)).blockingAwait()
        services.createService(ServiceCreatingInfo("Sink installation", category, "pcs", 900.0, 1200.0)).blockingAwait()
        services.clearChoosenServices()
        var result: Bundle? = null
        fixture.activity.supportFragmentManager.setFragmentResultListener(ServiceContainerFragment.SERVICES_REQUEST_KEY, fixture.activity) { _, bundle ->
            result = bundle
        }

        fixture.router.navigateTo(Screens.ServiceContainerScreen(ServiceContainerOpenParams(BillType.GENERAL)))
        val container = fixture.shown() as ServiceContainerFragment
        container.binding.viewPager.currentItem = 1
        fixture.idle()
        val tab = container.childFragmentManager.fragments.map { it.requireView() }.single { it.findViewById<View>(R.id.etSearch) != null }
        val priceList = tab.requireViewById<RecyclerView>(R.id.servicesList)
        fixture.rows(priceList)[1].performClick()
        fun serviceRows() = fixture.rows(fixture.rows(priceList)[1].requireViewById(R.id.serviceList)).also { fixture.idle() }
        assertEquals(2, serviceRows().size)
        // The search keeps the services whose name has the words.
        tab.requireViewById<TextView>(R.id.etSearch).text = "TAP"
        fixture.idle()
        val serviceRow = serviceRows().single()
        assertEquals("Tap installation", serviceRow.requireViewById<TextView>(R.id.etDescription).text.toString())
        fixture.idle()
        serviceRow.requireViewById<View>(R.id.ivAddService).performClick()
        serviceRow.requireViewById<TextView>(R.id.etQuantity).text = "3"
        fixture.idle()
        assertEquals("Chosen: 1", container.binding.tvChoosenCount.text.toString())
        // The company's owner is its partner, who sees both sums.
        assertEquals(listOf("1,350", "900"), listOf(container.binding.tvSumPrice.text.toString(), container.binding.tvSumCost.text.toString()))

        container.binding.btnDone.performClick()
        fixture.idle()
        val chosen = ServiceListPassParams.fromBundle(result)!!.services.single().toServiceItem()
        assertEquals(listOf("Tap installation", "Plumbing", "pcs"), listOf(chosen.title, chosen.categoryTitle, chosen.unitOfMeasure))
        assertEquals(listOf(3.0, 300.0, 450.0), listOf(chosen.amount, chosen.costPerUnit, chosen.pricePerUnit))
        assertEquals(listOf("Tap installation"), services.getChoosenServices().map { it.title })
    }
}
