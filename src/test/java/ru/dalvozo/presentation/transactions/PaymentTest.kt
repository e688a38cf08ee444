/*
 * Tests the payment form through shared helpers: openPayment opens the form from the dashboard's
 * add panel, receiverBlock finds the receiver's group of views, and chooseReceiver and
 * chooseProject pick from their bottom sheets. One test records a payment between wallets, reopens
 * it from its detail, edits it and deletes it. The other test checks the order of the refusals
 * shown before anything is saved. Stored payments are read back through the transaction interactor
 * and matched by description or id.
 */
package ru.dalvozo.presentation.transactions

import android.content.DialogInterface
import android.view.View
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
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeBottomDialog
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionFragment
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet
import ru.dalvozo.presentation.transactions.payment.PaymentFragment
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    /**
     * Waits for the dashboard first so that the fab clicked belongs to it. waitFor() on the last
     * line takes PaymentFragment from the return type.
     */
    private fun openPayment(driver: TransactionsDriver): PaymentFragment {
        driver.waitFor<DashboardFragment>()
        driver.click(R.id.fab)
        val panel = driver.waitForDialog<AddTransactionPanelBottomSheet>()
        driver.click(R.id.tvPayment, panel.requireView())
        return driver.waitFor()
    }

    /**
     * The receiver's views sit in one container, so clicks and text reads are limited to this
     * block by passing it as the root.
     */
    private fun receiverBlock(driver: TransactionsDriver): View = driver.view(R.id.contractorTo)

    private fun chooseReceiver(driver: TransactionsDriver, name: String) {
        // The click area is looked up inside the receiver block, not in the whole form.
        driver.click(R.id.contractorClickArea, receiverBlock(driver))
        val sheet = driver.waitForDialog<ChooseContractorBottomSheet>()
        driver.clickRow(sheet.requireView().requireViewById<RecyclerView>(R.id.contractorList), name)
    }

    private fun chooseProject(driver: TransactionsDriver) {
        driver.click(R.id.etProject)
        val sheet = driver.waitForDialog<SelectProjectsBottomSheet>()
        driver.clickTextInList(sheet.requireView().requireViewById<RecyclerView>(R.id.projectList), driver.projectName)
    }

    @Test
    fun paymentBetweenWalletsIsRecordedOpenedEditedAndRemoved() {
        val driver = TransactionsDriver().start()
        driver.addContractor("Builder Bob", UserCompanyRole.CONTRACTOR)
        openPayment(driver)
        // The partner pays from the working wallet.
        driver.waitUntil("the sender") {
            driver.texts(driver.view(R.id.contractorFrom)).contains("From working money")
        }
        chooseReceiver(driver, "Builder Bob")
        driver.waitUntil("the receiver") { driver.texts(receiverBlock(driver)).contains("Builder Bob") }
        // A newly chosen receiver starts on own money. The steps below switch it to the working
        // wallet.
        assertTrue(driver.texts(receiverBlock(driver)).contains("To own money"))

        driver.click(R.id.walletClickArea, receiverBlock(driver))
        val wallets = driver.waitForDialog<SelectWalletTypeBottomDialog>()
        // The working-wallet area is found inside the wallet dialog's own view.
        driver.click(R.id.workingWalletClickArea, wallets.requireView())
        driver.waitUntil("the receiver's working wallet") {
            driver.texts(receiverBlock(driver)).contains("To working money")
        }

        chooseProject(driver)
        driver.waitUntil("the project") { driver.texts(driver.view(R.id.etProject)).contains(driver.projectName) }
        driver.type(R.id.etAmount, "700")
        driver.type(R.id.etDescription, "Money for materials")
        driver.click(R.id.btnCreate)

        driver.waitFor<CreatedEventDescriptionFragment>()
        val stored = driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .payments.single { it.description == "Money for materials" }
        assertEquals(700.0, stored.amount, 0.0)
        // The stored receiverType is the WORKING wallet's type value picked above.
        assertEquals(ContractorWalletType.WORKING.type, stored.receiverType)
        assertEquals("Builder Bob", stored.receiver?.title)
        assertEquals(driver.projectId, stored.project?.id)

        driver.click(R.id.btnDetail)
        val detail = driver.waitFor<TransactionDetailFragment>()
        // Searches every text on the detail screen for an exact "700", because contains on the
        // list matches whole texts.
        driver.waitUntil("the amount") { driver.texts(driver.screen!!.requireView()).contains("700") }
        driver.click(R.id.ivEdit)
        driver.waitFor<PaymentFragment>()
        // The edit form shows the stored amount as "700.0".
        driver.waitUntil("the stored amount") { driver.texts(driver.view(R.id.etAmount)).contains("700.0") }
        assertTrue(driver.texts(receiverBlock(driver)).contains("To working money"))
        driver.type(R.id.etAmount, "750")
        driver.click(R.id.btnCreate)
        // Waits until the store has the new amount before expecting the created-event screen.
        driver.waitUntil("the edit") {
            driver.app.provideTransactionInteractor().getPayment(stored.id).blockingGet().amount == 750.0
        }
        driver.waitFor<CreatedEventDescriptionFragment>()
        // Back on the one detail the edit was started from, and from there where it was opened.
        driver.click(R.id.btnDetail)
        // Compared by identity: going back must land on the detail instance from before the edit,
        // not on a new one.
        driver.waitUntil("the first detail") { driver.screen === detail }
        driver.waitUntil("the new amount") { driver.texts(driver.screen!!.requireView()).contains("750") }
        // Deleting from the detail and confirming returns to the dashboard, where the payment was
        // first opened.
        driver.click(R.id.ivDelete)
        driver.clickAlertButton(DialogInterface.BUTTON_POSITIVE)
        driver.waitFor<DashboardFragment>()
        // Passes whether the payment has left the history or is only flagged isDeleted.
        assertTrue(driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .payments.none { it.id == stored.id && !it.isDeleted })
    }

    @Test
    fun paymentWithoutAmountOrProjectIsRefused() {
        val driver = TransactionsDriver().start()
        driver.addContractor("Builder Bob", UserCompanyRole.CONTRACTOR)
        openPayment(driver)
        // Only the description is filled, so the first refusal must be about the amount.
        driver.type(R.id.etDescription, "Money")
        driver.click(R.id.btnCreate)
        // Refusals come one at a time in the order amount, receiver, project, each one once the
        // previous gap is filled.
        assertEquals("Enter the amount", driver.waitForToast())

        driver.type(R.id.etAmount, "100")
        driver.click(R.id.btnCreate)
        assertEquals("Choose the receiver", driver.waitForToast())

        chooseReceiver(driver, "Builder Bob")
        driver.click(R.id.btnCreate)
        assertEquals("Choose the project", driver.waitForToast())
        // After every refusal the form stays open.
        assertTrue(driver.screen is PaymentFragment)
    }
}
