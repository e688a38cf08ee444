/*
 * Three scenarios on the invoice form, each run on a fresh TransactionsDriver. The first makes an
 * invoice from an estimate, pays it and edits it. The second adds a payment to a new invoice
 * before saving. The third edits a stored invoice whose payer is the company. Setup records (a
 * contractor, an estimate, an invoice) are created straight through the app's interactors and
 * awaited with blockingGet, so the screens opened afterwards already find them. Each UI step waits
 * for the next fragment, dialog or text before acting, and saved results are read back from the
 * transaction interactor by description or by id.
 */
package ru.dalvozo.presentation.transactions

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.invoice.InvoiceCreationInfo
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.presentation.common.pickdate.DatePickerDialogFragment
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionFragment
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceFragment
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceOpenParams
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.ChooseInvoiceBillBottomSheetDialog
import ru.dalvozo.presentation.transactions.payment.PaymentFragment
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.utils.IdUtils
import ru.dalvozo.utils.ext.toDateTime

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {

    @Test
    fun invoiceIsMadeFromAnEstimatePaidAndEdited() {
        val driver = TransactionsDriver().start()
        // Added before any screen is opened, so it is already in the receiver list the test picks
        // from later.
        driver.addContractor("Builder Bob", UserCompanyRole.CONTRACTOR)
        // An estimate of the client's project: 3 m2 of plastering at 100 (80 to the worker).
        val project = driver.app.provideProjectInteractor().getProjectRealm(driver.projectId).blockingGet()
        // Price 100 and cost 80 with a quantity of 3 (given both as a number and as text) produce
        // the 300 and 240 the invoice form is expected to show.
        val plastering = ServiceDtoRealm(id = IdUtils.createNewId(), title = "Plastering", measureUnit = "m2", price = 100.0, cost = 80.0)
        // blockingGet returns the new estimate's id. project.bills.single() requires the project
        // to have exactly one bill.
        val estimateId = driver.app.provideTransactionInteractor().createEstimate(
            EstimateCreationInfo(
                client = project.contractor, selectedProject = project, description = "Walls of the house",
                bill = project.bills.single(), services = mutableListOf(ServiceWrapper(plastering, true, 3.0, "3"))
            )
        ).blockingGet()

        driver.waitFor<DashboardFragment>()
        // Opens the estimate's detail through the router, without going through the dashboard's
        // lists.
        driver.app.provideAppRouter().navigateTo(
            Screens.TransactionDetailsScreen(TransactionDetailOpenParams(estimateId, TransactionType.ESTIMATE))
        )
        driver.waitFor<TransactionDetailFragment>()
        driver.click(R.id.btnCreateInvoice)

        // The estimate's project, payer, bill, sums and description come with it.
        val invoice = driver.waitFor<InvoiceFragment>()
        // The form is waited on for its project and description before the asserts below, which
        // read each field only once.
        driver.waitUntil("the estimate's data") {
            driver.texts(driver.view(R.id.tvProject)).contains(driver.projectName) &&
                driver.texts(driver.view(R.id.etDescription)).contains("Walls of the house")
        }
        assertEquals(driver.clientName, driver.texts(driver.view(R.id.tvContractorFrom)).single())
        // 3 × 100 = 300 on the client's side and 3 × 80 = 240 on the worker's side.
        assertEquals(listOf("300"), driver.texts(driver.view(R.id.etAmountFrom)))
        assertEquals(listOf("240"), driver.texts(driver.view(R.id.etAmountTo)))
        // The bill's 10 % of the client's 300.
        driver.waitUntil("the profitability") { driver.texts(driver.view(R.id.tvBillProfitabilityAmount)).any { "30" in it } }

        // The bill is picked again from the project's bills.
        driver.click(R.id.tvBill)
        // The row is matched by the bill's name in the dialog's materialList.
        val bills = driver.waitForDialog<ChooseInvoiceBillBottomSheetDialog>()
        driver.clickRow(bills.requireView().requireViewById<RecyclerView>(R.id.materialList), driver.billName)
        // A substring match, because the field's text may hold more than the bill's name.
        driver.waitUntil("the bill") { driver.texts(driver.view(R.id.tvBill)).any { driver.billName in it } }

        driver.click(R.id.tvContractorTo)
        val receivers = driver.waitForDialog<ChooseContractorBottomSheet>()
        driver.clickRow(receivers.requireView().requireViewById(R.id.contractorList), "Builder Bob")
        driver.waitUntil("the receiver") { driver.texts(driver.view(R.id.tvContractorTo)).any { "Builder Bob" in it } }

        driver.click(R.id.tvDate)
        // Zero-based month 2 is the third month, which is asserted below as 3.
        val picker = driver.waitForDialog<DatePickerDialogFragment>()
        (picker.dialog as DatePickerDialog).datePicker.updateDate(2026, 2, 14)
        (picker.dialog as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.idle()

        driver.click(R.id.btnCreate)
        driver.waitFor<CreatedEventDescriptionFragment>()
        val stored = driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .invoices.single { it.description == "Walls of the house" }
        assertEquals(300.0, stored.expense, 0.0)
        assertEquals(240.0, stored.realExpense, 0.0)
        // 10 % of 300 is 30. The value is compared with a small tolerance because it is computed.
        assertEquals(30.0, stored.profit, 0.001)
        assertEquals("Builder Bob", stored.receiver?.title)
        assertEquals(driver.clientId, stored.payer?.id)
        // Only the estimate's plastering line, with its quantity of 3, is carried into the
        // invoice.
        assertEquals(listOf("Plastering" to 3.0), stored.serviceItems.map { it.title to it.amount })
        val date = stored.date.toDateTime()
        assertEquals(Triple(2026, 3, 14), Triple(date.year, date.monthOfYear, date.dayOfMonth))

        // Paying it: the payment the invoice leads to.
        driver.click(R.id.btnDetail)
        driver.waitFor<TransactionDetailFragment>()
        // Opens a payment form filled in from this invoice.
        driver.click(R.id.btnPay)
        driver.waitFor<PaymentFragment>()
        // startsWith accepts "240" with or without a fractional part.
        driver.waitUntil("the invoice's amount") { driver.texts(driver.view(R.id.etAmount)).any { it.startsWith("240") } }
        driver.click(R.id.btnCreate)
        // Saving this payment leads to a detail screen, not to the created-event screen that the
        // forms above lead to.
        val detail = driver.waitFor<TransactionDetailFragment>()
        val paid = driver.app.provideTransactionInteractor().getInvoice(stored.id).blockingGet()
        // payment!! fails the test at once if no payment was linked to the invoice.
        assertEquals(240.0, paid.payment!!.amount, 0.0)
        assertEquals("Builder Bob", paid.payment!!.receiver?.title)
        // The pay button is hidden once the detail has the invoice as paid.
        driver.waitUntil("the pay button to go") { !detail.requireView().requireViewById<android.view.View>(R.id.btnPay).isShown }
        // The InvoiceFragment from the creation step is no longer attached after these steps.
        assertFalse(invoice.isAdded)

        // Editing the paid invoice: its payment stays linked and takes the new amount.
        driver.click(R.id.ivEdit)
        driver.waitFor<InvoiceFragment>()
        // The payment block appears only once the stored payment has loaded into the form.
        driver.waitUntil("the stored payment") { driver.view(R.id.layoutPayment).isShown }
        // Only the receiver's amount changes, and the asserts below expect the linked payment to
        // follow it to 260.
        driver.type(R.id.etAmountTo, "260")
        driver.click(R.id.btnCreate)
        driver.waitFor<CreatedEventDescriptionFragment>()
        val edited = driver.app.provideTransactionInteractor().getInvoice(stored.id).blockingGet()
        // The payment keeps its id, so the edit updated the linked payment and did not create a
        // new one.
        assertEquals(paid.paymentId, edited.payment?.id)
        assertEquals(260.0, edited.payment!!.amount, 0.0)
    }

    @Test
    fun newInvoiceOffersAPaymentAndSavesTheOneAdded() {
        val driver = TransactionsDriver().start()
        driver.addContractor("Builder Bob", UserCompanyRole.CONTRACTOR)
        driver.waitFor<DashboardFragment>()
        driver.click(R.id.fab)
        val panel = driver.waitForDialog<AddTransactionPanelBottomSheet>()
        driver.click(R.id.tvInvoice, panel.requireView())
        driver.waitFor<InvoiceFragment>()
        // No payment yet: the form offers to add one.
        driver.waitUntil("the offer of a payment") { driver.view(R.id.tvAddPayment).isShown }
        // While there is no payment the form shows the offer and hides the payment block.
        assertFalse(driver.view(R.id.layoutPayment).isShown)

        driver.click(R.id.tvProject)
        val projects = driver.waitForDialog<SelectProjectsBottomSheet>()
        // The project list is matched by text, not by row position.
        driver.clickTextInList(projects.requireView().requireViewById(R.id.projectList), driver.projectName)
        driver.click(R.id.tvBill)
        val bills = driver.waitForDialog<ChooseInvoiceBillBottomSheetDialog>()
        driver.clickRow(bills.requireView().requireViewById<RecyclerView>(R.id.materialList), driver.billName)
        driver.click(R.id.tvContractorTo)
        val receivers = driver.waitForDialog<ChooseContractorBottomSheet>()
        driver.clickRow(receivers.requireView().requireViewById(R.id.contractorList), "Builder Bob")
        // 1000 from the payer and 900 to the receiver. The payment asserted below is expected to
        // take the receiver's 900.
        driver.type(R.id.etAmountFrom, "1000")
        driver.type(R.id.etAmountTo, "900")
        driver.type(R.id.etDescription, "Roof")

        // The payment is made from inside the form. Saving it returns to InvoiceFragment, and the
        // invoice still has to be saved.
        driver.click(R.id.tvAddPayment)
        driver.waitFor<PaymentFragment>()
        driver.click(R.id.btnCreate)
        driver.waitFor<InvoiceFragment>()
        driver.waitUntil("the added payment") { driver.view(R.id.layoutPayment).isShown }
        driver.click(R.id.btnCreate)
        driver.waitFor<CreatedEventDescriptionFragment>()
        val stored = driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .invoices.single { it.description == "Roof" }
        // 900 is the etAmountTo value, not the 1000 typed into etAmountFrom.
        assertEquals(900.0, stored.payment!!.amount, 0.0)
        assertEquals("Builder Bob", stored.payment!!.receiver?.title)
    }

    @Test
    fun invoiceWithTheCompanyAsPayerIsEdited() {
        val driver = TransactionsDriver().start()
        driver.addContractor("Builder Bob", UserCompanyRole.CONTRACTOR)
        // first fails the test if no contractor has the COMPANY role, and likewise if none is
        // titled with the added name.
        val contractors = driver.app.provideContractorInteractor().getContractors().blockingGet()
        val company = contractors.first { it.categoryRole == UserCompanyRole.COMPANY }
        val project = driver.app.provideProjectInteractor().getProjectRealm(driver.projectId).blockingGet()
        // Created straight through the interactor with the company as payer and both expense and
        // realExpense set to 500.
        val invoiceId = driver.app.provideTransactionInteractor().createInvoice(
            InvoiceCreationInfo(
                contractorFrom = company, contractorTo = contractors.first { it.title == "Builder Bob" },
                bill = project.bills.single(), expense = 500.0, realExpense = 500.0, description = "Office rent"
            )
        ).blockingGet()

        driver.waitFor<DashboardFragment>()
        // EDIT mode with the invoice's id makes the form load the stored invoice rather than a
        // blank one.
        driver.app.provideAppRouter().navigateTo(Screens.InvoiceScreen(InvoiceOpenParams(TransactionMode.EDIT, invoiceId)))
        driver.waitFor<InvoiceFragment>()
        driver.waitUntil("the stored invoice") { driver.texts(driver.view(R.id.etDescription)).contains("Office rent") }
        // The company stays the payer, so the edit is saved.
        driver.click(R.id.btnCreate)
        driver.waitFor<CreatedEventDescriptionFragment>()
        // After the save the payer is still the company contractor.
        assertEquals(company.id, driver.app.provideTransactionInteractor().getInvoice(invoiceId).blockingGet().payer?.id)
    }
}
