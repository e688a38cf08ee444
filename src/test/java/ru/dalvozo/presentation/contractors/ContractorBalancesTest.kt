/*
 * Checks the contractor info and contractor transactions screens against one payment: the
 * signed-in partner pays 700 from working money into the own money of a contractor named Builder
 * Bob. TransactionsDriver starts the app, and its waitFor, waitUntil and click helpers go from the
 * dashboard to the contractor list, the info screen and the dialogs. Each check waits for a view's
 * text to change and does not assume timing. The partner sees all, working and own balances and
 * can pick the profit period. The contractor sees only own money and cannot switch it.
 */
package ru.dalvozo.presentation.contractors

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.presentation.contractors.info.ContractorInfoFragment
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsFragment
import ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeDialog
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilterBottomSheet
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionStatusBottomSheet
import ru.dalvozo.presentation.profitdialog.ProfitPeriod
import ru.dalvozo.presentation.profitdialog.SelectProfitPeriodDialog
import ru.dalvozo.presentation.transactions.TransactionsDriver
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment

@RunWith(RobolectricTestRunner::class)
class ContractorBalancesTest {

    /** The partner pays 700 from the working money to Builder Bob's own money. */
    private fun startWithPayment(): TransactionsDriver {
        val driver = TransactionsDriver().start()
        driver.addContractor("Builder Bob", UserCompanyRole.CONTRACTOR)
        val contractors = driver.app.provideContractorInteractor()
        // The partner is the session user's own contractor record, read by the session's userId.
        val partner = contractors.getContractorRealm(driver.app.provideSessionInteractor().getUserSessionSync().userId).blockingGet()
        // first throws if no contractor is titled Builder Bob.
        val bob = contractors.getContractors().blockingGet().first { it.title == "Builder Bob" }
        val project = driver.app.provideProjectInteractor().getProjectRealm(driver.projectId).blockingGet()
        val transactions = driver.app.provideTransactionInteractor()
        // The owner's payment counts in the balances at once.
        transactions.createPayment(
            PaymentCreationInfo(
                amount = 700.0, contractorFrom = partner, contractorTo = bob, project = project,
                description = "Money for materials", contractorFromWallet = ContractorWalletType.WORKING
            )
        ).blockingGet()
        // The driver is refreshed once, after the payment is created and before any screen is
        // opened.
        driver.refresh()
        return driver
    }

    private fun openInfo(driver: TransactionsDriver, name: String): ContractorInfoFragment {
        val dashboard = driver.waitFor<DashboardFragment>()
        // The dashboard redraws its cards when its data comes, and a card clicked just before that
        // is gone: the click is made again on the new one.
        driver.waitUntil("the contractors list") {
            // The click is made only while the dashboard is still shown, so a retry after the list
            // has opened does not click into the list.
            if (driver.screen is DashboardFragment) {
                driver.clickRow(dashboard.binding.rvDashboard, dashboard.getString(R.string.label_contractors))
            }
            driver.screen is ContractorsFragment
        }
        val list = driver.waitFor<ContractorsFragment>()
        driver.clickRow(list.binding.contractorList, name)
        return driver.waitFor()
    }

    /**
     * The userTitle of the session user's contractor, which is the name openInfo looks for in the
     * list.
     */
    private fun partnerName(driver: TransactionsDriver): String {
        val session = driver.app.provideSessionInteractor().getUserSessionSync()
        return driver.app.provideContractorInteractor().getContractorRealm(session.userId).blockingGet().userTitle
    }

    @Test
    fun partnerSeesAllOwnAndWorkingBalancesAndPicksTheProfitPeriod() {
        val driver = startWithPayment()
        val info = openInfo(driver, partnerName(driver))
        // Working money is -700 because the partner paid 700 out of it; all money matches it since
        // own money stays 0.
        driver.waitUntil("the balances") { info.binding.tvWorkingMoneyBalance.text.toString() == "-700" }
        assertEquals("-700", info.binding.tvAllMoneyBalance.text.toString())
        assertEquals("0", info.binding.tvOwnMoneyBalance.text.toString())
        // Only the partner sees the own profit block.
        assertEquals(View.VISIBLE, info.binding.ownProfitLayout.visibility)

        driver.click(R.id.tvOwnMoneyProfitPeriod)
        val periods = driver.waitForDialog<SelectProfitPeriodDialog>()
        driver.clickRow(periods.requireView().requireViewById<RecyclerView>(R.id.profitPeriodList), info.getString(R.string.label_profit_period_year))
        driver.waitUntil("the period") { info.binding.tvOwnMoneyProfitPeriod.text.toString() == info.getString(R.string.label_profit_period_year) }
        // Picking Year also stores it as the session's default profit period.
        assertEquals(ProfitPeriod.YEAR, driver.app.provideSessionInteractor().getDefaultProfitPeriod())
    }

    @Test
    fun contractorShowsOnlyOwnMoney() {
        val driver = startWithPayment()
        val info = openInfo(driver, "Builder Bob")
        // Bob shows +700 because the payment went into his own money.
        driver.waitUntil("the balance") { info.binding.tvOwnMoneyBalance.text.toString() == "700" }
        assertEquals(View.GONE, info.binding.layoutAllMoney.visibility)
        assertEquals(View.GONE, info.binding.layoutWorkingMoney.visibility)
        assertEquals(View.GONE, info.binding.ownProfitLayout.visibility)
    }

    /**
     * Opens the money type dialog from the balance and taps the given row once any type's check
     * mark is visible.
     */
    private fun pickMoneyType(driver: TransactionsDriver, row: Int) {
        driver.click(R.id.tvBalance)
        val dialog = driver.waitForDialog<SelectContractorMoneyTypeDialog>()
        // The rows answer once the chosen type is marked.
        driver.waitUntil("the money types") {
            listOf(R.id.ivSelectOwnMoney, R.id.ivSelectWorkingWallet, R.id.ivSelectAllMoney)
                .any { driver.view(it, dialog.requireView()).visibility == View.VISIBLE }
        }
        driver.click(row, dialog.requireView())
    }

    @Test
    fun partnerOpensTransactionsByMoneyTypeAndATransactionFromThem() {
        val driver = startWithPayment()
        openInfo(driver, partnerName(driver))
        driver.click(R.id.layoutWorkingMoney)
        val screen = driver.waitFor<ContractorTransactionsFragment>()
        val binding = screen.binding
        // Working money: balance -700, nothing paid and 700 not paid, over one event.
        driver.waitUntil("the working money") { binding.tvBalance.text.toString() == "-700" }
        assertEquals(screen.getString(R.string.label_working_money), binding.tvMoneyType.text.toString())
        assertEquals("0", binding.tvPaidAmount.text.toString())
        assertEquals("700", binding.tvNotPaidAmount.text.toString())
        assertEquals(screen.getString(R.string.label_events_count, 1), binding.tvTransactionCount.text.toString())

        // Own money has no events, so its balance is 0.
        pickMoneyType(driver, R.id.layoutOwnMoney)
        driver.waitUntil("the own money") { binding.tvMoneyType.text.toString() == screen.getString(R.string.label_own_money) }
        assertEquals("0", binding.tvBalance.text.toString())
        assertEquals(screen.getString(R.string.label_events_count, 0), binding.tvTransactionCount.text.toString())

        // All money also comes to -700, and the paid label is hidden for it.
        pickMoneyType(driver, R.id.layoutAllMoney)
        driver.waitUntil("all money") { binding.tvMoneyType.text.toString() == screen.getString(R.string.label_all_money) }
        assertEquals("-700", binding.tvBalance.text.toString())
        assertEquals(View.GONE, binding.tvPaid.visibility)

        // Only the transactions still waiting for verification: the verified payment goes.
        driver.click(R.id.ivFilter)
        val filter = driver.waitForDialog<ContractorTransactionsFilterBottomSheet>()
        driver.click(R.id.tvEventsStatus, filter.requireView())
        val statuses = driver.waitForDialog<TransactionStatusBottomSheet>()
        driver.view(R.id.cbPending, statuses.requireView()).performClick()
        driver.click(R.id.tvDone, statuses.requireView())
        driver.click(R.id.tvDone, filter.requireView())
        // With only pending kept the count drops to 0, and the balance follows the filtered list
        // and drops to 0 too.
        driver.waitUntil("the filter") { binding.tvTransactionCount.text.toString() == screen.getString(R.string.label_events_count, 0) }
        assertEquals("0", binding.tvBalance.text.toString())
        driver.click(R.id.ivFilter)
        val again = driver.waitForDialog<ContractorTransactionsFilterBottomSheet>()
        // Clearing the filter brings the count back to one event.
        driver.click(R.id.tvClear, again.requireView())
        driver.click(R.id.tvDone, again.requireView())
        driver.waitUntil("no filter") { binding.tvTransactionCount.text.toString() == screen.getString(R.string.label_events_count, 1) }

        binding.etSearch.setText("nothing like it")
        driver.waitUntil("the search") { binding.tvTransactionCount.text.toString() == screen.getString(R.string.label_events_count, 0) }
        // A lower-case part of Money for materials brings the payment back.
        binding.etSearch.setText("materials")
        driver.waitUntil("the search") { binding.tvTransactionCount.text.toString() == screen.getString(R.string.label_events_count, 1) }
        // The list is laid out before its first child is read.
        driver.layOut(binding.transactionList)
        driver.click(R.id.cvInvoice, binding.transactionList.getChildAt(0))
        driver.waitFor<TransactionDetailFragment>()
        driver.waitUntil("the payment") { driver.texts(driver.screen!!.requireView()).contains("Money for materials") }
    }

    @Test
    fun contractorsTransactionsStayOnTheirOwnMoney() {
        val driver = startWithPayment()
        openInfo(driver, "Builder Bob")
        // Bob's transactions open on his own money, the only type he has.
        driver.click(R.id.layoutTransaction)
        val screen = driver.waitFor<ContractorTransactionsFragment>()
        val binding = screen.binding
        driver.waitUntil("the own money") { binding.tvBalance.text.toString() == "700" }
        assertEquals(screen.getString(R.string.label_own_money), binding.tvMoneyType.text.toString())
        // No arrow is shown, and a tap on the balance must open no money type dialog.
        assertEquals(View.GONE, binding.ivArrow.visibility)
        binding.tvBalance.performClick()
        // Lets any dialog the tap might have opened be added before the check below.
        driver.idle()
        assertTrue(driver.allFragments().none { it is SelectContractorMoneyTypeDialog })
    }
}
