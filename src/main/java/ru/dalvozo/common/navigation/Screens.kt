package ru.dalvozo.common.navigation

import androidx.fragment.app.Fragment
import ru.dalvozo.presentation.changepassword.ChangePasswordFragment
import ru.dalvozo.presentation.company.CompanyFragment
import ru.dalvozo.presentation.company.CompanyTransactionsOpenParams
import ru.dalvozo.presentation.company.bills.CompanyBillsFragment
import ru.dalvozo.presentation.company.companyinfo.CompanyInfoFragment
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.dashboard.DashboardOpenParams
import ru.dalvozo.presentation.history.TransactionHistoryFragment
import ru.dalvozo.presentation.locker.LockScreenFragment
import ru.dalvozo.presentation.locker.LockScreenOpenParams
import ru.dalvozo.presentation.registration.activation.ActivationFragment
import ru.dalvozo.presentation.registration.activation.ActivationOpenParams
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyFragment
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyOpenParams
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyFragment
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyOpenParams
import ru.dalvozo.presentation.registration.login.LoginFragment
import ru.dalvozo.presentation.registration.recovery.RecoveryOpenParams
import ru.dalvozo.presentation.registration.recovery.step1.RecoveryStep1Fragment
import ru.dalvozo.presentation.registration.recovery.step2.RecoveryStep2Fragment
import ru.dalvozo.presentation.registration.recovery.step3.RecoveryStep3Fragment
import ru.dalvozo.presentation.registration.registration.RegistrationFragment
import ru.dalvozo.presentation.registration.welcomeregistration.WelcomeRegistrationFragment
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

    object WelcomeRegistrationScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = WelcomeRegistrationFragment.newInstance()
    }

    object LoginScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = LoginFragment.newInstance()
    }

    object RegistrationScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = RegistrationFragment.newInstance()
    }

    class LockScreen(private val openParams: LockScreenOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = LockScreenFragment.newInstance(openParams)
    }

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

    object ContractorsScreen : SupportAppScreen()

    object PriceCategoriesListScreen : SupportAppScreen()

    object PriceStoreShopsScreen : SupportAppScreen()

    class EstimateContainerScreen : SupportAppScreen()

    class IncomeScreen(val openParams: IncomeOpenParams) : SupportAppScreen()

    class InvoiceScreen(val openParams: InvoiceOpenParams) : SupportAppScreen()

    class PaymentScreen(val openParams: PaymentOpenParams) : SupportAppScreen()

    class PendingFundsScreen(val openParams: PendingFundsOpenParams) : SupportAppScreen()

    class TransactionDetailsScreen(val openParams: TransactionDetailOpenParams) : SupportAppScreen()

    class ActivationScreen(private val openParams: ActivationOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ActivationFragment.newInstance(openParams)
    }

    object RecoveryStep1Screen : SupportAppScreen() {
        override fun getFragment(): Fragment = RecoveryStep1Fragment.newInstance()
    }

    class RecoveryStep2Screen(private val openParams: RecoveryOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = RecoveryStep2Fragment.newInstance(openParams)
    }

    class RecoveryStep3Screen(private val openParams: RecoveryOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = RecoveryStep3Fragment.newInstance(openParams)
    }

    class ChooseCompanyScreen(private val openParams: ChooseCompanyOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ChooseCompanyFragment.newInstance(openParams)
    }

    class CreateCompanyScreen(private val openParams: CreateCompanyOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = CreateCompanyFragment.newInstance(openParams)
    }
}
