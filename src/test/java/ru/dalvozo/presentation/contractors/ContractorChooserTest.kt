/*
 * Checks the single contractor chooser opened to pick an invoice receiver: it lists the company
 * last, shows the no-subscription text under it, and hands the tapped contractor to its listener
 * before closing. The sheet is shown on the ContractorsFixture activity and settled. Its list is
 * measured and laid out by hand so its rows exist before they are read.
 */
package ru.dalvozo.presentation.contractors

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorOpenParams
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorType
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet

@RunWith(RobolectricTestRunner::class)
class ContractorChooserTest {

    @Test
    fun chooserHandsThePickedContractorToItsListener() {
        val fixture = ContractorsFixture()
        fixture.addContractor("Zeta Supplies", UserCompanyRole.SUPPLIER)
        // Stays null unless the listener is called.
        var picked: ContractorDtoRealm? = null
        val sheet = ChooseContractorBottomSheet.newInstance(ChooseContractorOpenParams(chooseType = ChooseContractorType.INVOICE_RECEIVER))
        sheet.setContractorSelectListener(object : ChooseContractorBottomSheet.OnContractorSelectListener {
            override fun onContractorSelected(contractor: ContractorDtoRealm) {
                picked = contractor
            }
        })
        sheet.show(fixture.activity.supportFragmentManager, "chooser")
        fixture.settle()

        val list = sheet.requireDialog().findViewById<RecyclerView>(R.id.contractorList)!!
        list.measure(0, 0)
        // Lays out at 1080 by 2000 pixels so the RecyclerView creates its rows.
        list.layout(0, 0, 1080, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Companies come last in every chooser, and without a subscription or a paid project the
        // company can't be picked.
        assertEquals(fixture.activity.getString(R.string.title_no_subscription), rows.last().requireViewById<android.widget.TextView>(R.id.tvDescription).text.toString())
        // first throws if no row shows Zeta Supplies.
        rows.first { it.requireViewById<android.widget.TextView>(R.id.tvContractor).text == "Zeta Supplies" }.performClick()
        fixture.idle()

        assertEquals("Zeta Supplies", picked!!.title)
        // The sheet is no longer added once the pick is made.
        assertFalse(sheet.isAdded)
    }
}
