/*
 * Drives the income form end to end through one started TransactionsDriver and checks the results
 * against the store as well as the screens. It opens the form from the dashboard's add panel,
 * fills in the payer, amount, date and description, and saves. It then reads the stored income
 * through the transaction interactor and checks it. The same income is reopened from its detail
 * screen and edited, then opened again and deleted from its own form. Each step waits for the next
 * fragment or dialog before touching its views, so the clicks follow the order in which the
 * screens appear.
 */
package ru.dalvozo.presentation.transactions

import android.app.DatePickerDialog
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.presentation.common.pickdate.DatePickerDialogFragment
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionFragment
import ru.dalvozo.presentation.transactions.income.IncomeFragment
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment
import ru.dalvozo.utils.ext.toDateTime

@RunWith(RobolectricTestRunner::class)
class IncomeTest {

    @Test
    fun incomeIsRecordedOpenedEditedAndRemoved() {
        // Every later step goes through this one driver, and stored records are read back through
        // its app's interactor, so screens and storage are checked in the same running app.
        val driver = TransactionsDriver().start()
        driver.waitFor<DashboardFragment>()
        driver.click(R.id.fab)
        // The add panel is a dialog, so its item is looked up inside panel.requireView() and not
        // in the current screen.
        val panel = driver.waitForDialog<AddTransactionPanelBottomSheet>()
        driver.click(R.id.tvIncome, panel.requireView())
        driver.waitFor<IncomeFragment>()

        driver.click(R.id.etFrom)
        val payers = driver.waitForDialog<ChooseContractorBottomSheet>()
        // The contractor row is matched by the client's shown name.
        driver.clickRow(payers.requireView().requireViewById(R.id.contractorList), driver.clientName)
        // The client's only project is chosen with it.
        driver.waitUntil("the project") { driver.texts(driver.view(R.id.etObject)).contains(driver.projectName) }
        driver.type(R.id.etAmount, "1200")
        driver.click(R.id.tvDate)
        // The picker's dialog is driven directly. DatePicker.updateDate takes a zero-based month,
        // so 4 is the fifth month, and the monthOfYear check below expects it as 5.
        val picker = driver.waitForDialog<DatePickerDialogFragment>()
        (picker.dialog as DatePickerDialog).datePicker.updateDate(2026, 4, 20)
        (picker.dialog as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work queued by the positive button before the description is typed, so the
        // chosen date is in the form when it is saved.
        driver.idle()
        driver.type(R.id.etDescription, "First advance")
        driver.click(R.id.btnCreate)

        driver.waitFor<CreatedEventDescriptionFragment>()
        // The income is found by its description. single fails the test if no income or more than
        // one income has it.
        val stored = driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .incomes.single { it.description == "First advance" }
        // The owner's income counts in the balances at once, as the screen says; the owner may
        // still edit it.
        assertEquals(listOf("It counts in the balances at once."), driver.texts(driver.view(R.id.tvDescription)))
        assertTrue(stored.isConfirmedTransaction)
        assertEquals(1200.0, stored.amount, 0.0)
        assertEquals(driver.clientId, stored.payer?.id)
        assertEquals(driver.projectId, stored.project?.id)
        val date = stored.date.toDateTime()
        // Year, month and day are compared at once, and the time of day is left out. Month 5 here
        // is the picker's zero-based 4.
        assertEquals(Triple(2026, 5, 20), Triple(date.year, date.monthOfYear, date.dayOfMonth))

        driver.click(R.id.btnDetail)
        driver.waitFor<TransactionDetailFragment>()
        // The detail shows the amount with a grouping separator ("1,200"), while the edit field
        // below shows the stored double as "1200.0".
        driver.waitUntil("the amount") { driver.texts(driver.view(R.id.tvAmount)).contains("1,200") }
        assertTrue(driver.view(R.id.ivEdit).isShown)
        driver.click(R.id.ivEdit)
        driver.waitFor<IncomeFragment>()
        // Both the amount and the project are waited for, so that typing into the amount field
        // does not race the form loading the stored income.
        driver.waitUntil("the stored income") {
            driver.texts(driver.view(R.id.etAmount)).contains("1200.0") &&
                driver.texts(driver.view(R.id.etObject)).contains(driver.projectName)
        }
        driver.type(R.id.etAmount, "1300")
        driver.click(R.id.btnCreate)
        driver.waitFor<CreatedEventDescriptionFragment>()
        // The income is read by its id, so the check is on the same record: the amount is now 1300
        // and the description is kept.
        val edited = driver.app.provideTransactionInteractor().getIncome(stored.id).blockingGet()
        assertEquals(1300.0, edited.amount, 0.0)
        assertEquals("First advance", edited.description)

        // Removed from its own form: the form and the detail behind it close.
        driver.click(R.id.btnDetail)
        // Kept so that the wait below can tell, by reference, that this very detail screen has
        // closed.
        val detail = driver.waitFor<TransactionDetailFragment>()
        driver.click(R.id.ivEdit)
        driver.waitFor<IncomeFragment>()
        driver.waitUntil("the delete icon") { driver.view(R.id.ivDelete).isShown }
        driver.click(R.id.ivDelete)
        driver.clickAlertButton(DialogInterface.BUTTON_POSITIVE)
        // The form is checked by type and the detail by identity. A different
        // TransactionDetailFragment instance on screen would still pass this check; the first one
        // must be gone.
        driver.waitUntil("the form and the detail to close") { driver.screen !is IncomeFragment && driver.screen !== detail }
        // Passes whether the income has left the history or is still listed but flagged isDeleted.
        assertTrue(driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .incomes.none { it.id == stored.id && !it.isDeleted })
    }
}
