/*
 * Drives the company screens through Robolectric as the owner started by OwnerStart: the company's
 * transaction list with search and status filter, editing its bills and partners, removing bills,
 * and the add button's transaction panel. Each test seeds backend data in the prepare block, moves
 * between screens with the app router or by clicking, and calls idle() after each step so pending
 * work finishes before views are read. Dialogs and bottom sheets are looked up by their class name
 * as the fragment tag. List rows are read as the texts of each laid-out child. OwnerStart.reset()
 * runs after every test.
 */
package ru.dalvozo.presentation.company

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.dalvozo.OwnerStart
import ru.dalvozo.OwnerStart.afterTyping
import ru.dalvozo.OwnerStart.idle
import ru.dalvozo.OwnerStart.shown
import ru.dalvozo.OwnerStart.texts
import ru.dalvozo.OwnerStart.view
import ru.dalvozo.R
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.contractor.creation.ContractorCreationRequest
import ru.dalvozo.presentation.bill.create.BillCreationInfo
import ru.dalvozo.presentation.company.bills.CompanyBillsFragment
import ru.dalvozo.presentation.company.companyinfo.CompanyInfoFragment
import ru.dalvozo.presentation.main.AppActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CompanyTest {

    private val app get() = OwnerStart.app

    @After
    fun tearDown() = OwnerStart.reset()

    /**
     * Starts as a subscribed owner, with prepare handed to OwnerStart.start, then opens the
     * company screen for the company's own contractor and asserts it is the shown fragment.
     */
    private fun openCompany(prepare: () -> Unit = {}): AppActivity {
        val activity = OwnerStart.start(subscribed = true, prepare = prepare)
        app.provideAppRouter().navigateTo(Screens.CompanyScreen(CompanyTransactionsOpenParams(OwnerStart.companyContractor().id)))
        idle()
        assertTrue(shown(activity) is CompanyFragment)
        return activity
    }

    /**
     * Measures and lays the list out at 1000 by 4000 pixels so the RecyclerView creates its
     * children; without a layout childCount stays 0 and rows() would see nothing.
     */
    private fun list(fragment: Fragment, id: Int): RecyclerView =
        fragment.requireView().view<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1000, 4000) }

    /**
     * Only rows that were laid out are read, so items below the 4000-pixel height would be missing
     * from the result.
     */
    private fun rows(fragment: Fragment, id: Int): List<List<String>> {
        val list = list(fragment, id)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * idle() first lets the transaction that shows the sheet commit; the cast throws if no
     * fragment has that tag.
     */
    private fun sheet(fragment: Fragment, type: Class<*>): DialogFragment {
        idle()
        return fragment.childFragmentManager.findFragmentByTag(type.name) as DialogFragment
    }

    @Test
    fun companyTransactionsAreSearchedAndFiltered() {
        val activity = openCompany {
            OwnerStart.paymentOnBackend(500.0, "Tiles")
            // The second payment has verification status 1, which the manager-verified filter
            // below keeps.
            OwnerStart.paymentOnBackend(700.0, "Bricks", verificationStatus = 1)
        }
        val company = shown(activity)
        assertEquals(2, list(company, R.id.transactionList).adapter!!.itemCount)
        assertTrue(rows(company, R.id.transactionList).any { "Tiles" in it && "+500" in it })

        // Searching in lower case still finds Tiles, so the search ignores case.
        company.requireView().view<EditText>(R.id.etSearch).setText("tiles")
        afterTyping()
        assertEquals(listOf(true), rows(company, R.id.transactionList).map { "Tiles" in it })
        company.requireView().view<EditText>(R.id.etSearch).setText("")
        afterTyping()
        assertEquals(2, list(company, R.id.transactionList).adapter!!.itemCount)

        company.requireView().view<View>(R.id.ivFilter).performClick()
        val filter = sheet(company, ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilterBottomSheet::class.java)
        filter.requireView().view<View>(R.id.tvEventsStatus).performClick()
        val statuses = sheet(filter, ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionStatusBottomSheet::class.java)
        statuses.requireView().view<CheckBox>(R.id.cbManagerVerified).isChecked = true
        statuses.requireView().view<View>(R.id.tvDone).performClick()
        idle()
        // The filter sheet reports one chosen status after the status sheet is closed.
        assertTrue("Chosen: 1" in texts(filter.requireView()))
        filter.requireView().view<View>(R.id.tvDone).performClick()
        idle()

        // Only Bricks, the payment with verification status 1, is left after picking
        // manager-verified.
        assertEquals(listOf(true), rows(company, R.id.transactionList).map { "Bricks" in it })
        // The filter icon stays activated while a filter is on.
        assertTrue(company.requireView().view<View>(R.id.ivFilter).isActivated)
    }

    @Test
    fun partnersAndBillsOfTheCompanyAreEdited() {
        val activity = openCompany {
            // The company's partner category from the backend; first throws if no category has the
            // PARTNER role.
            val partners = app.provide101GroupApi().getContractorCategories(OwnerStart.company.id).blockingGet()
                .first { it.categoryRole == UserCompanyRole.PARTNER }
            app.provide101GroupApi().createContractor(ContractorCreationRequest(java.util.UUID.randomUUID().toString(), "",
                "Ivan", "", "", "", "", partners.id, OwnerStart.company.id, isInvited = false, isDeleted = false)).blockingAwait()
        }
        shown(activity).requireView().view<View>(R.id.ivEdit).performClick()
        idle()
        val info = shown(activity)
        assertTrue(info is CompanyInfoFragment)

        info.requireView().view<View>(R.id.etBills).performClick()
        idle()
        val bills = shown(activity)
        assertTrue(bills is CompanyBillsFragment)
        bills.requireView().view<View>(R.id.fab).performClick()
        val creation = sheet(bills, ru.dalvozo.presentation.company.bills.creating.CompanyBillCreationBottomSheet::class.java)
        creation.requireView().view<EditText>(R.id.etBill).setText("Roof")
        idle()
        creation.requireView().view<View>(R.id.btnSave).performClick()
        idle()
        // The list holds exactly one row, Roof.
        assertEquals(listOf(listOf("Roof")), rows(bills, R.id.billList))

        // Going back to the info screen must show the new bill in its bills field.
        app.provideAppRouter().exit()
        idle()
        val savedInfo = shown(activity)
        assertEquals("Roof", savedInfo.requireView().view<EditText>(R.id.etBills).text.toString())
        savedInfo.requireView().view<View>(R.id.tvChoosePartners).performClick()
        val chooser = sheet(savedInfo, ru.dalvozo.presentation.contractors.choosing.multu.MultiChooseContractorBottomSheet::class.java)
        // Index of Ivan's row among the laid-out children; the click below assumes rows() and
        // list() give the same child order.
        val ivan = rows(chooser, R.id.contractorList).indexOfFirst { "Ivan" in it }
        list(chooser, R.id.contractorList).getChildAt(ivan).performClick()
        chooser.requireView().view<View>(R.id.tvDone).performClick()
        idle()
        assertTrue(rows(savedInfo, R.id.partnersList).any { "Ivan" in it })

        // clickText clicks every TextView reading Done in the tree, not only the first one.
        clickText(savedInfo.requireView(), "Done")
        idle()

        assertTrue(shown(activity) is CompanyFragment)
        val company = app.provideCompaniesInteractor().getCurrentCompany().blockingGet()
        // Ivan is compared by title and every other partner by id, so the saved partners must be
        // exactly Ivan and the company creator.
        assertEquals(setOf("Ivan", OwnerStart.company.creatorId), company.partners.map { if (it.title == "Ivan") it.title else it.id }.toSet())
        assertEquals(listOf("Roof"), company.bills.map { it.title })
    }

    @Test
    fun billIsRemovedUnlessATransactionUsesIt() {
        // Set inside the prepare block, which runs before the company screen opens.
        lateinit var usedBillId: String
        val activity = openCompany {
            app.provideBillInteractor().createCompanyBill(BillCreationInfo("Walls")).blockingAwait()
            app.provideBillInteractor().createCompanyBill(BillCreationInfo("Roof")).blockingAwait()
            usedBillId = app.provideBillInteractor().observeBills().blockingFirst().first { it.title == "Roof" }.id
            // A backend invoice uses the Roof bill, which is what blocks its removal below.
            OwnerStart.invoiceOnBackend(900.0, "Roofing", usedBillId)
        }
        app.provideAppRouter().navigateTo(Screens.CompanyBillsScreen)
        idle()
        val bills = shown(activity)
        assertEquals(setOf(listOf("Walls"), listOf("Roof")), rows(bills, R.id.billList).toSet())

        // Opens the bill's sheet from its row, taps remove, joins every text of the alert,
        // confirms with the positive button and returns the joined text, which tells which
        // question was asked.
        fun removeAndAnswer(title: String): String {
            val row = rows(bills, R.id.billList).indexOf(listOf(title))
            list(bills, R.id.billList).getChildAt(row).performClick()
            val sheet = sheet(bills, ru.dalvozo.presentation.company.bills.creating.CompanyBillCreationBottomSheet::class.java)
            assertEquals(title, sheet.requireView().view<EditText>(R.id.etBill).text.toString())
            sheet.requireView().view<View>(R.id.ivRemove).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val answer = texts(dialog.window!!.decorView).joinToString(" ")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // The sheet is dismissed here so a later sheet() lookup does not find this one.
            sheet.dismissAllowingStateLoss()
            idle()
            return answer
        }

        // Roof is in use, so the alert warns and confirming keeps it; Walls is unused and gets the
        // plain removal question.
        assertTrue(removeAndAnswer("Roof").contains("used by transactions"))
        assertTrue(removeAndAnswer("Walls").contains("Remove the bill \"Walls\"?"))
        assertEquals(listOf(listOf("Roof")), rows(bills, R.id.billList))
        // No bill id other than the used one is left on the company.
        assertFalse(app.provideCompaniesInteractor().getCurrentCompany().blockingGet().billIds.any { it != usedBillId })
    }

    @Test
    fun addButtonOpensTheChosenTransactionForTheCompany() {
        val activity = openCompany()
        val company = shown(activity)
        company.requireView().view<View>(R.id.fab).performClick()
        val panel = sheet(company, ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet::class.java)
        // The recording navigator is set after the panel is open, so the income screen is recorded
        // as a command and not shown.
        val recorder = OwnerStart.RecordingNavigator()
        app.provideNavigationHolder().setNavigator(recorder)

        panel.requireView().view<View>(R.id.tvIncome).performClick()
        idle()

        val income = recorder.screens.single() as Screens.IncomeScreen
        // The income opens with the company's own contractor as the sender.
        assertEquals(OwnerStart.companyContractor().id, income.openParams.transactionExtraInfo?.contractorFromId)
        // The panel is gone from the child fragments after the choice.
        assertTrue(company.childFragmentManager.findFragmentByTag(panel.javaClass.name) == null)
    }

    /**
     * Depth-first walk; after a match it returns from that view only, so siblings are still
     * searched.
     */
    private fun clickText(view: View, text: String) {
        if (view is TextView && view.text.toString() == text) {
            view.performClick()
            return
        }
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { clickText(view.getChildAt(it), text) }
    }
}
