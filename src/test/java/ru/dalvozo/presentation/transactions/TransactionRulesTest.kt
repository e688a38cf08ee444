/*
 * One scenario walks three forms in turn, tapping save with fields missing and matching each
 * toast, so the order of the messages is part of the check. The setup adds a second project and
 * two contractors, so that no project is chosen for the user. The income form, the invoice form
 * and the estimate wizard are each opened from the dashboard's add panel through open.
 * chooseContractor is a shared step for picking a contractor. Between forms the test leaves
 * through the back icon, or through back followed by a confirmed alert.
 */
package ru.dalvozo.presentation.transactions

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.projects.choosing.client.SelectClientProjectDialogFragmentBottomSheet
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet
import ru.dalvozo.presentation.transactions.estimate.chooseclient.ChooseClientFragment
import ru.dalvozo.presentation.transactions.estimate.container.EstimateFragmentContainer
import ru.dalvozo.presentation.transactions.income.IncomeFragment
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceFragment
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.ChooseInvoiceBillBottomSheetDialog

/** What the income, invoice and estimate forms refuse before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class TransactionRulesTest {

    /**
     * Waits for the dashboard so that the fab belongs to it. The caller then waits for the form it
     * expects.
     */
    private fun open(driver: TransactionsDriver, item: Int) {
        driver.waitFor<DashboardFragment>()
        driver.click(R.id.fab)
        val panel = driver.waitForDialog<AddTransactionPanelBottomSheet>()
        driver.click(item, panel.requireView())
    }

    /**
     * field is the id of the form's own contractor field, which differs between forms.
     */
    private fun chooseContractor(driver: TransactionsDriver, field: Int, name: String) {
        driver.click(field)
        val sheet = driver.waitForDialog<ChooseContractorBottomSheet>()
        driver.clickRow(sheet.requireView().requireViewById(R.id.contractorList), name)
    }

    @Test
    fun formsRefuseAMissingPayerProjectBillReceiverOrAmount() {
        val driver = TransactionsDriver().start()
        // With two projects the client's project is not chosen for the user.
        driver.addProject("Garage")
        driver.addContractor("Builder Bob", UserCompanyRole.CONTRACTOR)
        // Used at the end as a client with no project.
        driver.addContractor("Client without projects", UserCompanyRole.CLIENT)

        open(driver, R.id.tvIncome)
        driver.waitFor<IncomeFragment>()
        driver.click(R.id.btnCreate)
        assertEquals("Choose the payer", driver.waitForToast())
        chooseContractor(driver, R.id.etFrom, driver.clientName)
        driver.type(R.id.etAmount, "500")
        driver.click(R.id.btnCreate)
        // The payer and amount are set, so the project is the only gap left.
        assertEquals("Choose the project", driver.waitForToast())
        driver.click(R.id.etObject)
        val clientProjects = driver.waitForDialog<SelectClientProjectDialogFragmentBottomSheet>()
        // The dialog lists the client's projects, and "Garage" is picked by its text.
        driver.clickTextInList(clientProjects.requireView().requireViewById(R.id.projectList), "Garage")
        driver.waitUntil("the project") { driver.texts(driver.view(R.id.etObject)).contains("Garage") }
        // The amount is cleared after the project is set, so the amount is now the only gap.
        driver.type(R.id.etAmount, "")
        driver.click(R.id.btnCreate)
        assertEquals("Enter the amount", driver.waitForToast())
        driver.click(R.id.ivBack)

        open(driver, R.id.tvInvoice)
        driver.waitFor<InvoiceFragment>()
        driver.click(R.id.btnCreate)
        assertEquals("Choose the payer", driver.waitForToast())
        driver.click(R.id.tvProject)
        val projects = driver.waitForDialog<SelectProjectsBottomSheet>()
        driver.clickTextInList(projects.requireView().requireViewById(R.id.projectList), driver.projectName)
        // Choosing the project also fills in its client as payer, so the next refusal is about the
        // bill.
        driver.waitUntil("the payer") { driver.texts(driver.view(R.id.tvContractorFrom)).contains(driver.clientName) }
        driver.click(R.id.btnCreate)
        assertEquals("Choose the bill", driver.waitForToast())
        driver.click(R.id.tvBill)
        val bills = driver.waitForDialog<ChooseInvoiceBillBottomSheetDialog>()
        driver.clickRow(bills.requireView().requireViewById<RecyclerView>(R.id.materialList), driver.billName)
        driver.click(R.id.btnCreate)
        assertEquals("Choose the receiver", driver.waitForToast())
        chooseContractor(driver, R.id.tvContractorTo, "Builder Bob")
        driver.type(R.id.etDescription, "Roof")
        driver.click(R.id.btnCreate)
        // Everything but the amount is now set.
        assertEquals("Enter the amount", driver.waitForToast())
        assertTrue(driver.screen is InvoiceFragment)

        // The estimate wizard holds back a client with no project.
        driver.activity.onBackPressed()
        // Back on this form raises an alert, and its positive button leaves the form.
        driver.clickAlertButton(android.content.DialogInterface.BUTTON_POSITIVE)
        open(driver, R.id.tvEstimate)
        // The wizard's first page is ready once the container's current fragment has a view.
        driver.waitUntil("the client page") {
            (driver.screen as? EstimateFragmentContainer)?.currentFragment?.view != null
        }
        val clients = (driver.screen as EstimateFragmentContainer).currentFragment as ChooseClientFragment
        driver.clickRow(clients.requireView().requireViewById(R.id.clientsList), "Client without projects")
        // The client is refused, and the wizard stays on the client page.
        assertEquals("The client has no active projects", driver.waitForToast())
        assertTrue((driver.screen as EstimateFragmentContainer).currentFragment is ChooseClientFragment)
    }
}
