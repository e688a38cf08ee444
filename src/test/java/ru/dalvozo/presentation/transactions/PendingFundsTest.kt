/*
 * Tests the pending-funds form, opened from the dashboard's add panel, with a receiver picked from
 * a contractor sheet. The first test records pending funds for the client and checks the
 * unconfirmed wording and the stored amount and project. It then edits the record from its detail,
 * comes back through the created-event screen and deletes it. The second test checks the order of
 * the refusals, using a supplier so that no project is filled in for it. Stored records are read
 * through the transaction interactor and matched by description or id.
 */
package ru.dalvozo.presentation.transactions

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionFragment
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsFragment
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment

@RunWith(RobolectricTestRunner::class)
class PendingFundsTest {

    /**
     * waitFor() takes PendingFundsFragment from the return type.
     */
    private fun openPendingFunds(driver: TransactionsDriver): PendingFundsFragment {
        driver.waitFor<DashboardFragment>()
        driver.click(R.id.fab)
        val panel = driver.waitForDialog<AddTransactionPanelBottomSheet>()
        driver.click(R.id.tvPendingFunds, panel.requireView())
        return driver.waitFor()
    }

    private fun chooseReceiver(driver: TransactionsDriver, name: String) {
        // Clicking the receiver's layout opens the contractor sheet.
        driver.click(R.id.layoutContractorTo)
        val sheet = driver.waitForDialog<ChooseContractorBottomSheet>()
        driver.clickRow(sheet.requireView().requireViewById<RecyclerView>(R.id.contractorList), name)
    }

    @Test
    fun pendingFundsAreRecordedOpenedEditedAndRemoved() {
        val driver = TransactionsDriver().start()
        openPendingFunds(driver)
        chooseReceiver(driver, driver.clientName)
        // The client's only project is chosen with it.
        driver.waitUntil { driver.texts(driver.view(R.id.etProject)).contains(driver.projectName) }
        driver.type(R.id.etAmount, "1500")
        driver.type(R.id.etDescription, "Advance for the roof")
        driver.click(R.id.btnCreate)

        driver.waitFor<CreatedEventDescriptionFragment>()
        // Stored unverified, so the screen says it waits, the owner's too.
        assertEquals(listOf("It counts in the balances once a partner confirms it."), driver.texts(driver.view(R.id.tvDescription)))
        // single fails if more than one pending-funds record carries this description.
        val stored = driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .pendingFunds.single { it.description == "Advance for the roof" }
        assertEquals(1500.0, stored.amount, 0.0)
        assertEquals(driver.projectId, stored.project?.id)

        driver.click(R.id.btnDetail)
        driver.waitFor<TransactionDetailFragment>()
        // The detail shows "1,500" with a separator, while the edit field below shows "1500.0".
        driver.waitUntil { driver.texts(driver.view(R.id.tvAmount)).contains("1,500") }
        driver.click(R.id.ivEdit)
        driver.waitFor<PendingFundsFragment>()
        driver.waitUntil { driver.texts(driver.view(R.id.etAmount)).contains("1500.0") }
        driver.type(R.id.etAmount, "1800")
        driver.click(R.id.btnCreate)
        // Waits on the stored amount, so the check does not depend on which screen appears first.
        driver.waitUntil {
            driver.app.provideTransactionInteractor().getPendingFunds(stored.id).blockingGet().amount == 1800.0
        }
        // The edited record is described again, with the detail screen one click away.
        driver.waitFor<CreatedEventDescriptionFragment>()
        driver.click(R.id.btnDetail)
        // Kept so that its closing can be checked by identity after the delete.
        val detail = driver.waitFor<TransactionDetailFragment>()
        driver.waitUntil { driver.texts(driver.view(R.id.tvAmount)).contains("1,800") }
        driver.click(R.id.ivDelete)
        driver.clickAlertButton(android.content.DialogInterface.BUTTON_POSITIVE)
        // Waits only for this detail to leave, without expecting any particular next screen.
        driver.waitUntil { driver.screen !== detail }
        // Passes whether the record has left the history or is only flagged isDeleted.
        assertTrue(driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .pendingFunds.none { it.id == stored.id && !it.isDeleted })
    }

    @Test
    fun pendingFundsWithoutAmountOrProjectAreRefused() {
        val driver = TransactionsDriver().start()
        openPendingFunds(driver)
        // With only a description typed, the amount is the first thing refused.
        driver.type(R.id.etDescription, "Advance")
        driver.click(R.id.btnCreate)
        assertEquals("Enter the amount", driver.waitForToast())

        driver.type(R.id.etAmount, "100")
        driver.click(R.id.btnCreate)
        assertEquals("Choose the receiver", driver.waitForToast())

        // A supplier has no project to choose.
        driver.addContractor("Supplier Ltd", ru.dalvozo.entity.company.UserCompanyRole.SUPPLIER)
        // A supplier gets no project filled in, so the third refusal is about the project.
        chooseReceiver(driver, "Supplier Ltd")
        driver.click(R.id.btnCreate)
        assertEquals("Choose the project", driver.waitForToast())
        // The refusals leave the form open.
        assertTrue(driver.screen is PendingFundsFragment)
    }
}
