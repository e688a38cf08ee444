/*
 * Runs three price-list checks on PricesFixture, which starts the app on the dashboard for an
 * owner with a company of their own. The checks are editing a service's price from its row, which
 * of a service's two amounts a row shows for each company role, and Save staying disabled on the
 * category and service forms until a non-blank name is typed. Data is seeded through the service
 * interactor with blocking calls, and screens are reached through the app router. fixture.shown()
 * idles the main looper before reading the container, so each navigation or click settles before
 * the next step reads the screen.
 */
package ru.dalvozo.presentation.pricelist

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingFragment
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.pricelist.prices.PriceListFragment
import ru.dalvozo.presentation.pricelist.prices.PriceListOpenParams
import ru.dalvozo.presentation.pricelist.prices.adapter.PriceViewItem
import ru.dalvozo.presentation.service.categories.ServiceCategoriesListFragment
import ru.dalvozo.presentation.service.categories.creating.ServiceCategoriesCreationBottomSheet

/**
 * Editing a price, what a price row shows to each role, and that nothing is saved unnamed.
 */
@RunWith(RobolectricTestRunner::class)
class PriceListRulesTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity, and tearDown
     * resets the Rx scheduler handlers the fixture installed.
     */
    private val fixture = PricesFixture()
    private val services get() = fixture.app.provideServiceInteractor()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun aPriceIsEditedFromItsRow() {
        services.createServiceCategory("Plumbing").blockingAwait()
        // single() expects the category just created to be the only one, so a category left over
        // from elsewhere fails here.
        val category = services.getServiceCategories().blockingGet().single()
        // The two amounts are cost 300 and price 450; the check at the end of this test reads them
        // back as saved.cost and saved.price.
        services.createService(ServiceCreatingInfo("Tap installation", category, "pcs", 300.0, 450.0)).blockingAwait()

        fixture.router
            .navigateTo(Screens.PriceListScreen(PriceListOpenParams(category.id, category.title)))
        // fixture.rows measures and lays the list out first, because a RecyclerView has no child
        // views until it has been laid out.
        fixture.rows((fixture.shown() as PriceListFragment).binding.pricesList).single().performClick()
        val form = fixture.shown() as ServiceCreatingFragment
        assertEquals("Tap installation", form.binding.etName.text.toString())
        assertEquals("pcs", form.binding.tvMeasure.text.toString())
        // Only the price changes, so the stored pair goes from 300 and 450 to 300 and 480.
        form.binding.etPrice.setText("480")
        form.binding.btnSave.performClick()

        val row = fixture.rows((fixture.shown() as PriceListFragment).binding.pricesList).single()
        // The row shows the price, 480, and not the cost of 300, because the fixture's owner sees
        // prices.
        assertEquals("480", row.findViewById<TextView>(R.id.tvCost)!!.text.toString())
        val saved = services.getServices(category.id).blockingGet().single()
        assertEquals(listOf(300.0, 480.0), listOf(saved.cost, saved.price))
    }

    @Test
    fun partnersAndClientsSeeThePriceOthersTheCost() {
        val service = ServiceDtoRealm(title = "Wall tiling", measureUnit = "m2", cost = 900.0, price = 1400.0)
        // The click handler is a no-op because only the formatted amount is read.
        fun shownAmount(role: UserCompanyRole) = PriceViewItem(service, role) {}.getPriceCost()
        // Partner and client get the price, 1400, formatted with a grouping comma as "1,400";
        // company, contractor and supplier get the cost, 900.
        assertEquals(
            listOf("1,400", "1,400", "900", "900", "900"),
            listOf(UserCompanyRole.PARTNER, UserCompanyRole.CLIENT, UserCompanyRole.COMPANY, UserCompanyRole.CONTRACTOR, UserCompanyRole.SUPPLIER)
                .map(::shownAmount)
        )
        // "TILING" matches the title "Wall tiling", so the match ignores case and accepts part of
        // the title.
        assertTrue(PriceViewItem(service, UserCompanyRole.PARTNER) {}.isMatched("TILING"))
    }

    @Test
    fun nothingIsSavedWithoutAName() {
        val router = fixture.router
        router.navigateTo(Screens.PriceCategoriesListScreen)
        val categories = fixture.shown() as ServiceCategoriesListFragment
        categories.binding.fab.performClick()
        // The sheet is attached only after the looper is idled, so it is not yet in
        // childFragmentManager before this call.
        fixture.idle()
        val sheet = categories.childFragmentManager.fragments.single() as ServiceCategoriesCreationBottomSheet
        val save = sheet.requireView().requireViewById<View>(R.id.btnSave)
        // A title of three spaces still leaves Save disabled, so only a non-blank title enables
        // it.
        sheet.requireView().requireViewById<TextView>(R.id.etTitle).text = "   "
        assertFalse(save.isEnabled)
        sheet.requireView().requireViewById<TextView>(R.id.etTitle).text = "Plumbing"
        assertTrue(save.isEnabled)

        // "Plumbing" was only typed into the sheet and never saved, so "Tiling" is the single
        // stored category.
        services.createServiceCategory("Tiling").blockingAwait()
        val category = services.getServiceCategories().blockingGet().single()
        router.navigateTo(Screens.PriceListScreen(PriceListOpenParams(category.id, category.title)))
        (fixture.shown() as PriceListFragment).binding.fab.performClick()
        val form = fixture.shown() as ServiceCreatingFragment
        // A price alone leaves Save disabled; the name must be filled in.
        form.binding.etPrice.setText("100")
        assertFalse(form.binding.btnSave.isEnabled)
        form.binding.etName.setText("Floor tiling")
        assertTrue(form.binding.btnSave.isEnabled)
    }
}
