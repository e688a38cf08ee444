package ru.dalvozo.presentation.contractors

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.presentation.contractors.info.ContractorInfoFragment
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.profitdialog.ProfitPeriod
import ru.dalvozo.presentation.profitdialog.SelectProfitPeriodDialog
import ru.dalvozo.presentation.transactions.TransactionsDriver
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType

@RunWith(RobolectricTestRunner::class)
class ContractorBalancesTest {

    /** The partner pays 700 from the working money to Builder Bob's own money. */
    private fun startWithPayment(): TransactionsDriver {
        val driver = TransactionsDriver().start()
        driver.addContractor("Builder Bob", UserCompanyRole.CONTRACTOR)
        val contractors = driver.app.provideContractorInteractor()
        val partner = contractors.getContractorRealm(driver.app.provideSessionInteractor().getUserSessionSync().userId).blockingGet()
        val bob = contractors.getContractors().blockingGet().first { it.title == "Builder Bob" }
        val project = driver.app.provideProjectInteractor().getProjectRealm(driver.projectId).blockingGet()
        val transactions = driver.app.provideTransactionInteractor()
        val id = transactions.createPayment(
            PaymentCreationInfo(
                amount = 700.0, contractorFrom = partner, contractorTo = bob, project = project,
                description = "Money for materials", contractorFromWallet = ContractorWalletType.WORKING
            )
        ).blockingGet()
        // Money counts in the balances once the partner has verified it.
        transactions.changeTransactionStatus(id, TransactionType.PAYMENT, VerificationStatus.PARTNER_VERIFIED).blockingAwait()
        driver.refresh()
        return driver
    }

    private fun openInfo(driver: TransactionsDriver, name: String): ContractorInfoFragment {
        val dashboard = driver.waitFor<DashboardFragment>()
        driver.clickRow(dashboard.binding.rvDashboard, dashboard.getString(R.string.label_contractors))
        val list = driver.waitFor<ContractorsFragment>()
        driver.clickRow(list.binding.contractorList, name)
        return driver.waitFor()
    }

    private fun partnerName(driver: TransactionsDriver): String {
        val session = driver.app.provideSessionInteractor().getUserSessionSync()
        return driver.app.provideContractorInteractor().getContractorRealm(session.userId).blockingGet().userTitle
    }

    @Test
    fun partnerSeesAllOwnAndWorkingBalancesAndPicksTheProfitPeriod() {
        val driver = startWithPayment()
        val info = openInfo(driver, partnerName(driver))
        driver.waitUntil("the balances") { info.binding.tvWorkingMoneyBalance.text.toString() == "-700" }
        assertEquals("-700", info.binding.tvAllMoneyBalance.text.toString())
        assertEquals("0", info.binding.tvOwnMoneyBalance.text.toString())
        assertEquals(View.VISIBLE, info.binding.ownProfitLayout.visibility)

        driver.click(R.id.tvOwnMoneyProfitPeriod)
        val periods = driver.waitForDialog<SelectProfitPeriodDialog>()
        driver.clickRow(periods.requireView().requireViewById<RecyclerView>(R.id.profitPeriodList), info.getString(R.string.label_profit_period_year))
        driver.waitUntil("the period") { info.binding.tvOwnMoneyProfitPeriod.text.toString() == info.getString(R.string.label_profit_period_year) }
        assertEquals(ProfitPeriod.YEAR, driver.app.provideSessionInteractor().getDefaultProfitPeriod())
    }

    @Test
    fun contractorShowsOnlyOwnMoney() {
        val driver = startWithPayment()
        val info = openInfo(driver, "Builder Bob")
        driver.waitUntil("the balance") { info.binding.tvOwnMoneyBalance.text.toString() == "700" }
        assertEquals(View.GONE, info.binding.layoutAllMoney.visibility)
        assertEquals(View.GONE, info.binding.layoutWorkingMoney.visibility)
        assertEquals(View.GONE, info.binding.ownProfitLayout.visibility)
    }
}
