/*
 * Runs the company screen. init stores the open params, and the first view attach shows the user
 * session and subscribes to the contractor from ContractorInteractor. Each emission becomes a list
 * of transaction items and a contractor info model for the view. Clicks on transactions open the
 * detail screen with the matching TransactionType. Search text is debounced and lowercased before
 * it reaches the view, and the chosen filter is kept here so the filter dialog can show it again.
 * init must run before the first view attach, because loadCompanyTransactionInfo reads the
 * lateinit initParams.
 */
package ru.dalvozo.presentation.company

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.AppType
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens.CompanyInfoScreen
import ru.dalvozo.common.navigation.Screens.EstimateContainerScreen
import ru.dalvozo.common.navigation.Screens.TransactionDetailsScreen
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.CreateTransactionPanelOpenParams
import ru.dalvozo.entity.transaction.TransactionExtraInfo
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilter
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import timber.log.Timber

@InjectViewState
class CompanyPresenter @Inject constructor(
  private val router: AppRouter,
  private val contractorInteractor: ContractorInteractor,
  private val sessionInteractor: SessionInteractor,
  private val transactionsViewItemFabric: CompanyTransactionsViewItemFabric
) : BasePresenter<CompanyView>() {

  /**
   * Set on each contractor emission and null until the first one, so onFabClick can pass a null
   * contractorFromId.
   */
  private var companyContractor: ContractorDtoRealm? = null

  private lateinit var initParams: CompanyTransactionsOpenParams

  /**
   * Read synchronously on first access and reused afterwards.
   */
  val userSession: UserSession by lazy { sessionInteractor.userSessionSync }

  /**
   * Starts as the default filter and is replaced by onPerformFilter, so openFilter shows the
   * current choices.
   */
  private var companyFilter: CompanyTransactionsFilter = CompanyTransactionsFilter()

  fun init(initParams: CompanyTransactionsOpenParams) {
    this.initParams = initParams
  }

  override fun onFirstViewAttach() {
    viewState.showUserSession(userSession)
    loadCompanyTransactionInfo()
  }

  fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
    val searchListener = searchQueryObservable
      .skip(1)
      .debounce(300, TimeUnit.MILLISECONDS)
      .map { it.toString().lowercase(Locale.getDefault()) }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ keyword -> viewState.performSearch(keyword) }, { Timber.e(it) })
    addDisposable(searchListener)
  }

  fun onPhoneClick(phone: String) {
    viewState.showDialPhone(phone)
  }

  fun loadCompanyTransactionInfo() {
    // The stream is observed rather than read once, so every emission from the interactor rebuilds
    // the list and info panel.
    val loadInvoicesDisposable = contractorInteractor.observeContractorRealm(initParams.companyContractorId)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { viewState.showProgress() }
      .doOnEach { viewState.hideProgress() }
      .subscribe({ contractor ->
        companyContractor = contractor
        Timber.d("InvoiceTest companyContractor type = ${contractor.categoryId}")
        // The method references tie each item type's click to the handler that opens its detail
        // screen.
        val transactionItems = transactionsViewItemFabric.createTransactionsItemList(
          contractor,
          userSession,
          this::onIncomeClick,
          this::onInvoiceClick,
          this::onPaymentClick,
          this::onDividendClick,
          this::onEstimateClick
        )
        val contractorInfo = CompanyContractorInfoViewModelImpl(contractor, userSession)
        viewState.showTransactions(transactionItems)
        viewState.showCompanyInfo(contractorInfo)
      }, { e ->
        viewState.showError(AppError(e))
      })
    addDisposable(loadInvoicesDisposable)
  }

  fun onIncomeClick(income: IncomeDtoRealm) {
    router.navigateTo(TransactionDetailsScreen(TransactionDetailOpenParams(income.id, TransactionType.INCOME)))
  }

  fun onInvoiceClick(invoice: InvoiceDtoRealm) {
    router.navigateTo(TransactionDetailsScreen(TransactionDetailOpenParams(invoice.id, TransactionType.INVOICE)))
  }

  fun onDividendClick(dividend: DividendDtoRealm) {
    router.navigateTo(TransactionDetailsScreen(TransactionDetailOpenParams(dividend.id, TransactionType.DIVIDEND)))
  }

  fun onPaymentClick(payment: PaymentDtoRealm) {
    router.navigateTo(TransactionDetailsScreen(TransactionDetailOpenParams(payment.id, TransactionType.PAYMENT)))
  }

  fun onEstimateClick(estimate: EstimateDtoRealm) {
    router.navigateTo(TransactionDetailsScreen(TransactionDetailOpenParams(estimate.id, TransactionType.ESTIMATE)))
  }

  fun onFilterClick() {
    viewState.openFilter(companyFilter)
  }

  fun onPerformFilter(filter: CompanyTransactionsFilter) {
    this.companyFilter = filter
    // The filter indicator is shown only when the filter differs from the default.
    viewState.showFilter(!filter.isDefault())
    viewState.performFilter(filter)
  }

  fun onBackPressed() {
    router.exit()
  }

  fun onEditClick() {
    router.navigateTo(CompanyInfoScreen)
  }

  fun onFabClick() {
    // Estimate-type apps go straight to the estimate container. Other apps show the create menu
    // with this company's id filled in as the source contractor.
    if (AppType.resolveAppType() == AppType.ESTIMATE) {
      router.navigateTo(EstimateContainerScreen())
    } else {
      val extra = TransactionExtraInfo(contractorFromId = companyContractor?.id)
      val param = CreateTransactionPanelOpenParams(extra)
      viewState.showFabMenu(param)
    }
  }
}
