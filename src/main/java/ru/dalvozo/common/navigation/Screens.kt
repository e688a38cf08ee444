/*
 * Lists the destinations the app's router can open, as Cicerone SupportAppScreen subclasses whose
 * getFragment builds the fragment when navigation needs it. Screens that take nothing are objects,
 * so one instance and one screen key serve every visit. Screens that take open params are classes,
 * built per navigation with the params they hand to the fragment's newInstance. Apart from
 * TransactionDetailsScreen, every screen keeps the key it inherits, so the key does not depend on
 * the params. Some param types serve more than one screen, e.g. ProjectInfoOpenParams feeds four
 * and RecoveryOpenParams two.
 */
package ru.dalvozo.common.navigation

import androidx.fragment.app.Fragment
import ru.dalvozo.presentation.bill.billinfo.ProjectBillFragment
import ru.dalvozo.presentation.bill.billinfo.ProjectBillOpenParams
import ru.dalvozo.presentation.bill.create.BillCreationFragment
import ru.dalvozo.presentation.bill.create.BillOpenParams
import ru.dalvozo.presentation.changepassword.ChangePasswordFragment
import ru.dalvozo.presentation.company.CompanyFragment
import ru.dalvozo.presentation.company.CompanyTransactionsOpenParams
import ru.dalvozo.presentation.company.bills.CompanyBillsFragment
import ru.dalvozo.presentation.company.companyinfo.CompanyInfoFragment
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingOpenParams
import ru.dalvozo.presentation.contractors.info.ContractorInfoFragment
import ru.dalvozo.presentation.contractors.info.ContractorInfoOpenParams
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.contractors.profile.ContractorProfileFragment
import ru.dalvozo.presentation.contractors.profile.ContractorProfileOpenParams
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoFragment
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoOpenParams
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesFragment
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesOpenParams
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsFragment
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsOpenParams
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.dashboard.DashboardOpenParams
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionFragment
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionOpenParams
import ru.dalvozo.presentation.eventstatusdescription.EventStatusDescriptionFragment
import ru.dalvozo.presentation.eventstatusdescription.EventStatusDescriptionOpenParams
import ru.dalvozo.presentation.history.TransactionHistoryFragment
import ru.dalvozo.presentation.locker.LockScreenFragment
import ru.dalvozo.presentation.locker.LockScreenOpenParams
import ru.dalvozo.presentation.pdfreport.PdfReportFragment
import ru.dalvozo.presentation.pdfreport.PdfReportOpenParams
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingFragment
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingOpenParams
import ru.dalvozo.presentation.pricelist.prices.PriceListFragment
import ru.dalvozo.presentation.pricelist.prices.PriceListOpenParams
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoFragment
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoOpenParams
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPriceListFragment
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesOpenParams
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryFragment
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryOpenParams
import ru.dalvozo.presentation.pricestore.shops.PriceStoreShopsFragment
import ru.dalvozo.presentation.projects.ProjectsFragment
import ru.dalvozo.presentation.projects.archive.ProjectArchiveFragment
import ru.dalvozo.presentation.projects.bills.ProjectBillsFragment
import ru.dalvozo.presentation.projects.contractors.ProjectContractorsFragment
import ru.dalvozo.presentation.projects.contractors.ProjectContractorsOpenParams
import ru.dalvozo.presentation.projects.creating.ProjectCreatingFragment
import ru.dalvozo.presentation.projects.creating.ProjectCreatingOpenParams
import ru.dalvozo.presentation.projects.creating.incomedividends.ProjectIncomeDividendsFragment
import ru.dalvozo.presentation.projects.creating.partners.ProjectPartnersFragment
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoFragment
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionFragment
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionOpenParams
import ru.dalvozo.presentation.qr.QRReceiptInfoFragment
import ru.dalvozo.presentation.qr.QRReceiptOpenParams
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
import ru.dalvozo.presentation.service.categories.ServiceCategoriesListFragment
import ru.dalvozo.presentation.service.container.ServiceContainerFragment
import ru.dalvozo.presentation.service.container.ServiceContainerOpenParams
import ru.dalvozo.presentation.settings.SettingsFragment
import ru.dalvozo.presentation.settings.feedback.FeedbackFragment
import ru.dalvozo.presentation.subscription.SubscriptionFragment
import ru.dalvozo.presentation.transactions.estimate.choosebill.ChooseBillFragment
import ru.dalvozo.presentation.transactions.estimate.chooseclient.ChooseClientFragment
import ru.dalvozo.presentation.transactions.estimate.chooseobject.ChooseClientObjectFragment
import ru.dalvozo.presentation.transactions.estimate.container.EstimateFragmentContainer
import ru.dalvozo.presentation.transactions.estimate.container.EstimateOpenParams
import ru.dalvozo.presentation.transactions.estimate.inputdescription.InputDescriptionFragment
import ru.dalvozo.presentation.transactions.estimate.inputservices.InputServicesFragmentContainer
import ru.dalvozo.presentation.transactions.income.IncomeFragment
import ru.dalvozo.presentation.transactions.income.IncomeOpenParams
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceFragment
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceOpenParams
import ru.dalvozo.presentation.transactions.payment.PaymentFragment
import ru.dalvozo.presentation.transactions.payment.PaymentOpenParams
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsFragment
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * The app's screens; each one makes its fragment, with its open params when it has some.
 */
object Screens {

    /**
     * The contractor list needs no input, so a single object serves every opening.
     */
    object ContractorsScreen : SupportAppScreen() {
        /**
         * The navigator calls getFragment when it applies a command, not when the screen is built,
         * so the fragment is made only if navigation gets that far.
         */
        override fun getFragment(): Fragment = ContractorsFragment.newInstance()
    }

    /**
     * The params are held until the fragment is asked for, then passed to newInstance unchanged;
     * only the fragment sees them, since the property is private.
     */
    class ContractorCreatingScreen(private val openParams: ContractorCreatingOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorCreatingFragment.newInstance(openParams)
    }

    /**
     * openParams is a public val here, unlike in ContractorCreatingScreen, so code holding the
     * screen can read the params back.
     */
    class ContractorInfoScreen(val openParams: ContractorInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorInfoFragment.newInstance(openParams)
    }

    /**
     * Also exposes its params publicly; among the contractor screens only this one and
     * ContractorInfoScreen do.
     */
    class ContractorTransactionsScreen(val openParams: ContractorTransactionsOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorTransactionsFragment.newInstance(openParams)
    }

    class ContractorProfileScreen(private val openParams: ContractorProfileOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorProfileFragment.newInstance(openParams)
    }

    class ContractorProfileInfoScreen(private val openParams: ContractorProfileInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorProfileInfoFragment.newInstance(openParams)
    }

    /**
     * The screen's name ends in Info, but it opens ContractorProfileRequisitesFragment with
     * ContractorProfileRequisitesOpenParams.
     */
    class ContractorProfileRequisitesInfoScreen(private val openParams: ContractorProfileRequisitesOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorProfileRequisitesFragment.newInstance(openParams)
    }

    /**
     * The welcome, login and registration screens take no params, so all three are objects.
     */
    object WelcomeRegistrationScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = WelcomeRegistrationFragment.newInstance()
    }

    object LoginScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = LoginFragment.newInstance()
    }

    object RegistrationScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = RegistrationFragment.newInstance()
    }

    /**
     * AppRouter.showPinCode accepts any SupportAppScreen, so a LockScreen passed to it opens over
     * the current screen instead of replacing it.
     */
    class LockScreen(private val openParams: LockScreenOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = LockScreenFragment.newInstance(openParams)
    }

    /**
     * Unlike ContractorsScreen and ObjectsScreen, the dashboard needs params, so each opening
     * builds a new screen instance.
     */
    class DashboardScreen(private val openParams: DashboardOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = DashboardFragment.newInstance(openParams)
    }

    /**
     * The params type is CompanyTransactionsOpenParams, although the fragment it opens is
     * CompanyFragment.
     */
    class CompanyScreen(private val openParams: CompanyTransactionsOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = CompanyFragment.newInstance(openParams)
    }

    object CompanyInfoScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = CompanyInfoFragment.newInstance()
    }

    object CompanyBillsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = CompanyBillsFragment.newInstance()
    }

    /**
     * From here to SubscriptionScreen every screen is an object with no params.
     */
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

    /**
     * Named for objects but opens ProjectsFragment; ObjectInfoScreen likewise opens
     * ProjectInfoFragment.
     */
    object ObjectsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectsFragment.newInstance()
    }

    /**
     * Opens ServiceCategoriesListFragment, whose name differs from the screen's.
     */
    object PriceCategoriesListScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ServiceCategoriesListFragment.newInstance()
    }

    /**
     * Of the four PriceStore screens only this one takes no params; the other three each get their
     * own params type.
     */
    object PriceStoreShopsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceStoreShopsFragment.newInstance()
    }

    /**
     * The params default to EstimateOpenParams(), so EstimateContainerScreen() can be opened
     * without arguments, and each such call makes its own params object.
     */
    class EstimateContainerScreen(
        private val openParams: EstimateOpenParams = EstimateOpenParams()
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment = EstimateFragmentContainer.newInstance(openParams)
    }

    /**
     * The income, invoice, payment and pending funds screens each take their own params type and
     * expose it as a public val.
     */
    class IncomeScreen(val openParams: IncomeOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = IncomeFragment.newInstance(openParams)
    }

    class InvoiceScreen(val openParams: InvoiceOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = InvoiceFragment.newInstance(openParams)
    }

    class PaymentScreen(val openParams: PaymentOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PaymentFragment.newInstance(openParams)
    }

    class PendingFundsScreen(val openParams: PendingFundsOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PendingFundsFragment.newInstance(openParams)
    }

    /**
     * The init block appends openParams.id to the inherited key before navigation can read it,
     * e.g. id 7 turns the key into the inherited key followed by 7.
     */
    class TransactionDetailsScreen(val openParams: TransactionDetailOpenParams) : SupportAppScreen() {
        // Keyed by its record, so going back to a record's detail finds that record's.
        init { screenKey += openParams.id }

        override fun getFragment(): Fragment = TransactionDetailFragment.newInstance(openParams)
    }

    /**
     * Activation keeps its params private and hands them to ActivationFragment.newInstance.
     */
    class ActivationScreen(private val openParams: ActivationOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ActivationFragment.newInstance(openParams)
    }

    /**
     * Only step 1 of recovery starts without params; steps 2 and 3 both take RecoveryOpenParams,
     * so the value given to step 2 can be passed on to step 3 as is.
     */
    object RecoveryStep1Screen : SupportAppScreen() {
        override fun getFragment(): Fragment = RecoveryStep1Fragment.newInstance()
    }

    class RecoveryStep2Screen(private val openParams: RecoveryOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = RecoveryStep2Fragment.newInstance(openParams)
    }

    class RecoveryStep3Screen(private val openParams: RecoveryOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = RecoveryStep3Fragment.newInstance(openParams)
    }

    /**
     * Choosing a company and creating one each take their own params type, so the compiler keeps
     * the two from being swapped.
     */
    class ChooseCompanyScreen(private val openParams: ChooseCompanyOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ChooseCompanyFragment.newInstance(openParams)
    }

    class CreateCompanyScreen(private val openParams: CreateCompanyOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = CreateCompanyFragment.newInstance(openParams)
    }

    /**
     * The archive takes no params and opens ProjectArchiveFragment.
     */
    object ProjectArchiveScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectArchiveFragment.newInstance()
    }

    /**
     * ProjectInfoOpenParams also opens the partners, income dividends and bills screens, so one
     * params value can open any of these four.
     */
    class ObjectInfoScreen(private val openParams: ProjectInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectInfoFragment.newInstance(openParams)
    }

    /**
     * openParams is nullable and defaults to null, so ProjectCreatingScreen() hands null straight
     * to newInstance, unlike EstimateContainerScreen, which builds a default value.
     */
    class ProjectCreatingScreen(private val openParams: ProjectCreatingOpenParams? = null) : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectCreatingFragment.newInstance(openParams)
    }

    class ProjectContractorsScreen(private val openParams: ProjectContractorsOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectContractorsFragment.newInstance(openParams)
    }

    /**
     * The screen name is plural, but the fragment and the params type are the singular
     * ProjectTransactionFragment and ProjectTransactionOpenParams.
     */
    class ProjectTransactionsScreen(private val openParams: ProjectTransactionOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectTransactionFragment.newInstance(openParams)
    }

    class ProjectPartnersScreen(private val openParams: ProjectInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectPartnersFragment.newInstance(openParams)
    }

    class ProjectIncomeDividendsScreen(private val openParams: ProjectInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectIncomeDividendsFragment.newInstance(openParams)
    }

    /**
     * ProjectBillsScreen is opened with the project's ProjectInfoOpenParams, while
     * ProjectBillScreen below takes ProjectBillOpenParams.
     */
    class ProjectBillsScreen(private val openParams: ProjectInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectBillsFragment.newInstance(openParams)
    }

    class ProjectBillScreen(private val openParams: ProjectBillOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ProjectBillFragment.newInstance(openParams)
    }

    /**
     * Bill creation takes BillOpenParams, a different type from ProjectBillOpenParams.
     */
    class BillCreationScreen(private val openParams: BillOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = BillCreationFragment.newInstance(openParams)
    }

    class PdfReportScreen(private val openParams: PdfReportOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PdfReportFragment.newInstance(openParams)
    }

    /**
     * The screen name is plural, but it opens PriceStoreShopCategoryFragment.
     */
    class PriceStoreShopCategoriesScreen(private val openParams: PriceStoreShopCategoryOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceStoreShopCategoryFragment.newInstance(openParams)
    }

    /**
     * Opens PriceStoreShopCategoryPriceListFragment with PriceStoreShopCategoryPricesOpenParams.
     */
    class PriceStoreShopCategoryPricesScreen(private val openParams: PriceStoreShopCategoryPricesOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceStoreShopCategoryPriceListFragment.newInstance(openParams)
    }

    class PriceStorePriceInfoScreen(private val openParams: PriceStorePriceInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceStorePriceInfoFragment.newInstance(openParams)
    }

    class PriceListScreen(private val openParams: PriceListOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceListFragment.newInstance(openParams)
    }

    /**
     * Service creating comes from the pricelist package and is opened with
     * ServiceCreatingOpenParams.
     */
    class ServiceCreatingScreen(private val openParams: ServiceCreatingOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ServiceCreatingFragment.newInstance(openParams)
    }

    /**
     * The estimate choosers from here to InputServicesScreen take no params, so all four are
     * objects.
     */
    object ChooseClientScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ChooseClientFragment.newInstance()
    }

    object ChooseClientObjectScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ChooseClientObjectFragment.newInstance()
    }

    /**
     * Opens ChooseBillFragment, despite the longer screen name.
     */
    object ChooseClientObjectBillsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ChooseBillFragment.newInstance()
    }

    /**
     * Opens InputServicesFragmentContainer without params.
     */
    object InputServicesScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = InputServicesFragmentContainer.newInstance()
    }

    /**
     * Takes the same EstimateOpenParams as EstimateContainerScreen, but here the value is required
     * and has no default.
     */
    class InputDescriptionScreen(private val openParams: EstimateOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = InputDescriptionFragment.newInstance(openParams)
    }

    /**
     * Each of the two event description screens takes its own params type.
     */
    class CreatedEventDescriptionScreen(private val openParams: CreatedEventDescriptionOpenParams) :
        SupportAppScreen() {
        override fun getFragment(): Fragment = CreatedEventDescriptionFragment.newInstance(openParams)
    }

    class EventStatusDescriptionScreen(private val openParams: EventStatusDescriptionOpenParams) :
        SupportAppScreen() {
        override fun getFragment(): Fragment = EventStatusDescriptionFragment.newInstance(openParams)
    }

    /**
     * The screen is named ReceiptItemsScreen but opens QRReceiptInfoFragment with
     * QRReceiptOpenParams.
     */
    class ReceiptItemsScreen(private val openParams: QRReceiptOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = QRReceiptInfoFragment.newInstance(openParams)
    }

    /**
     * The last screen opens ServiceContainerFragment with ServiceContainerOpenParams; new screens
     * follow the same pattern, a class when they need params and an object when they do not.
     */
    class ServiceContainerScreen(private val openParams: ServiceContainerOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ServiceContainerFragment.newInstance(openParams)
    }
}
