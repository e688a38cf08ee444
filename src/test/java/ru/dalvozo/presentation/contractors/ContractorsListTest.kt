/*
 * Checks the contractors list reached from the dashboard card: searching by name, the balance
 * filter in its bottom sheet, and which toolbar controls the default user sees. Contractors are
 * made through the interactor before the list opens.
 */
package ru.dalvozo.presentation.contractors

import android.view.View
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.filter.contractors.ContractorsFilterBottomSheet

@RunWith(RobolectricTestRunner::class)
class ContractorsListTest {

    @Test
    fun listIsSearchedByNameAndFilteredByBalance() {
        val fixture = ContractorsFixture()
        fixture.addContractor("Alpha Supplies", UserCompanyRole.SUPPLIER)
        fixture.addContractor("Beta Builders", UserCompanyRole.CONTRACTOR)

        val fragment = fixture.openContractors()
        val list = fragment.binding.contractorList
        // containsAll leaves room for contractors the fixture's company may already have.
        assertTrue(fixture.texts(list).containsAll(listOf("Alpha Supplies", "Beta Builders")))

        fragment.binding.etSearch.setText("alpha")
        // Real time passes before the looper runs, for work that waits on time before the list is
        // filtered. "alpha" is expected to match "Alpha Supplies" regardless of case.
        Thread.sleep(400)
        fixture.idle()
        assertEquals(listOf("Alpha Supplies"), fixture.texts(list))

        // Clearing the search first makes the later empty list come from the filter alone.
        fragment.binding.etSearch.setText("")
        Thread.sleep(400)
        fixture.idle()
        fragment.binding.ivFilter.performClick()
        fixture.idle()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<ContractorsFilterBottomSheet>().single()
        sheet.requireDialog().findViewById<RadioButton>(R.id.rbPositiveBalance)!!.performClick()
        fixture.idle()
        // Nobody has been paid yet, so no balance is above zero.
        assertEquals(emptyList<String>(), fixture.texts(list))
    }

    @Test
    fun partnerFiltersByBalanceAndCreatesContractorsWithoutTheInfoLink() {
        val fixture = ContractorsFixture()
        val fragment = fixture.openContractors()
        assertEquals(View.VISIBLE, fragment.binding.ivFilter.visibility)
        assertEquals(View.VISIBLE, fragment.binding.fab.visibility)
        assertEquals(View.GONE, fragment.binding.ivInfo.visibility)
    }
}
