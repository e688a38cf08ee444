package ru.dalvozo.presentation.pricelist

import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingFragment
import ru.dalvozo.presentation.pricelist.creating.measurechoosing.ChooseMeasureBottomSheet
import ru.dalvozo.presentation.pricelist.prices.PriceListFragment
import ru.dalvozo.presentation.service.categories.ServiceCategoriesListFragment
import ru.dalvozo.presentation.service.categories.creating.ServiceCategoriesCreationBottomSheet

@RunWith(RobolectricTestRunner::class)
class PriceListTest {

    private val fixture = PricesFixture()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun addCategoryAndServiceWithMeasureAndPriceThenFindItInThePriceList() {
        val categories = fixture.openCard("Price list") as ServiceCategoriesListFragment
        assertEquals(emptyList<List<String>>(), fixture.rowTexts(categories.binding.categoriesList))

        categories.binding.fab.performClick()
        fixture.idle()
        val sheet = categories.childFragmentManager.fragments.single() as ServiceCategoriesCreationBottomSheet
        val title = sheet.requireView().requireViewById<TextView>(ru.dalvozo.R.id.etTitle)
        title.text = "Plumbing"
        sheet.requireView().requireViewById<View>(ru.dalvozo.R.id.btnSave).performClick()
        fixture.idle()
        assertEquals(listOf(listOf("Plumbing")), fixture.rowTexts(categories.binding.categoriesList))

        fixture.rows(categories.binding.categoriesList).single().performClick()
        val prices = fixture.shown() as PriceListFragment
        assertEquals("Plumbing", prices.binding.tvTitle.text.toString())
        prices.binding.fab.performClick()
        val creating = fixture.shown() as ServiceCreatingFragment
        creating.binding.etName.setText("Tap installation")
        creating.binding.tvMeasure.performClick()
        fixture.idle()
        val measures = creating.childFragmentManager.fragments.single() as ChooseMeasureBottomSheet
        val list = measures.requireView().requireViewById<ListView>(ru.dalvozo.R.id.measuresList)
        list.performItemClick(null, 0, 0)
        fixture.idle()
        assertEquals("pcs", creating.binding.tvMeasure.text.toString())
        creating.binding.etCost.setText("300")
        creating.binding.etPrice.setText("450.5")
        creating.binding.btnSave.performClick()

        val back = fixture.shown() as PriceListFragment
        // The company's owner is its partner, who sees the price.
        assertEquals(listOf(listOf("Tap installation", "450.5", "per pcs")), fixture.rowTexts(back.binding.pricesList))
    }
}
