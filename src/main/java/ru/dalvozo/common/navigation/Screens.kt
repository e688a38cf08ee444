package ru.dalvozo.common.navigation

import androidx.fragment.app.Fragment
import ru.dalvozo.presentation.changepassword.ChangePasswordFragment
import ru.dalvozo.presentation.company.CompanyFragment
import ru.dalvozo.presentation.company.CompanyTransactionsOpenParams
import ru.dalvozo.presentation.company.bills.CompanyBillsFragment
import ru.dalvozo.presentation.company.companyinfo.CompanyInfoFragment
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingOpenParams
import ru.dalvozo.presentation.contractors.info.ContractorInfoOpenParams
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.contractors.profile.ContractorProfileFragment
import ru.dalvozo.presentation.contractors.profile.ContractorProfileOpenParams
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoFragment
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoOpenParams
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesFragment
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesOpenParams
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsOpenParams
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.dashboard.DashboardOpenParams
import ru.dalvozo.presentation.history.TransactionHistoryFragment
import ru.dalvozo.presentation.locker.LockScreenOpenParams
import ru.dalvozo.presentation.settings.SettingsFragment
import ru.dalvozo.presentation.settings.feedback.FeedbackFragment
import ru.dalvozo.presentation.subscription.SubscriptionFragment
import ru.dalvozo.presentation.transactions.income.IncomeOpenParams
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceOpenParams
import ru.dalvozo.presentation.transactions.payment.PaymentOpenParams
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * The app's screens; each one makes its fragment, with its open params when it has some. A screen
 * whose fragment is not written yet makes none, and opening it fails.
 */
object Screens {

    object WelcomeRegistrationScreen : SupportAppScreen()

    object LoginScreen : SupportAppScreen()

    object RegistrationScreen : SupportAppScreen()

    class LockScreen(val openParams: LockScreenOpenParams) : SupportAppScreen()

    class DashboardScreen(private val openParams: DashboardOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = DashboardFragment.newInstance(openParams)
    }

    class CompanyScreen(private val openParams: CompanyTransactionsOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = CompanyFragment.newInstance(openParams)
    }

    object CompanyInfoScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = CompanyInfoFragment.newInstance()
    }

    object CompanyBillsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = CompanyBillsFragment.newInstance()
    }

    object TransactionHistoryScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = TransactionHistoryFragment.newInstance()
    }

    object SettingsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = SettingsFragment.newInstance()
    }

    object ChangePasswordScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ChangePasswordFragment.newInstance()
    }

    object FeedbackScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = FeedbackFragment.newInstance()
    }

    object SubscriptionScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = SubscriptionFragment.newInstance()
    }

    object ObjectsScreen : SupportAppScreen()

    object ContractorsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorsFragment.newInstance()
    }

    class ContractorCreatingScreen(private val openParams: ContractorCreatingOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorCreatingFragment.newInstance(openParams)
    }

    class ContractorInfoScreen(val openParams: ContractorInfoOpenParams) : SupportAppScreen()

    class ContractorTransactionsScreen(val openParams: ContractorTransactionsOpenParams) : SupportAppScreen()

    class ContractorProfileScreen(private val openParams: ContractorProfileOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorProfileFragment.newInstance(openParams)
    }

    class ContractorProfileInfoScreen(private val openParams: ContractorProfileInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorProfileInfoFragment.newInstance(openParams)
    }

    class ContractorProfileRequisitesInfoScreen(private val openParams: ContractorProfileRequisitesOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorProfileRequisitesFragment.newInstance(openParams)
    }

    object PriceCategoriesListScreen : SupportAppScreen()

    object PriceStoreShopsScreen : SupportAppScreen()

    class EstimateContainerScreen : SupportAppScreen()

    class IncomeScreen(val openParams: IncomeOpenParams) : SupportAppScreen()

    class InvoiceScreen(val openParams: InvoiceOpenParams) : SupportAppScreen()

    class PaymentScreen(val openParams: PaymentOpenParams) : SupportAppScreen()

    class PendingFundsScreen(val openParams: PendingFundsOpenParams) : SupportAppScreen()

    class TransactionDetailsScreen(val openParams: TransactionDetailOpenParams) : SupportAppScreen()
}
