/*
 * Drives the contractor transactions screen. It observes one contractor from the interactor,
 * rebuilds the transaction list whenever the contractor, money type or filter changes, and sends
 * item taps to the detail screen. init must run before onFirstViewAttach, because initParams is
 * lateinit and is read there. Every rebuild goes through showContractorTransactions, which does
 * nothing until the first contractor emission sets contractor. Search text arrives through a
 * separate debounced stream, and each rebuild reapplies the stored query.
 */
package ru.dalvozo.presentation.contractors.transactions

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.dalvozo.common.AppType
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionsViewItemFabric

import moxy.InjectViewState

import timber.log.Timber

@InjectViewState
class ContractorTransactionsPresenter @Inject constructor(
  private val router: AppRouter,
  private val contractorInteractor: ContractorInteractor,
  private val transactionsViewItemFabric: TransactionsViewItemFabric,
  private val sessionInteractor: SessionInteractor
) : BasePresenter<ContractorTransactionsView>() {

  /**
   * Set by init. Reading it before that throws UninitializedPropertyAccessException.
   */
  private lateinit var initParams: ContractorTransactionsOpenParams
  /**
   * Stays null until the first emission from observeContractorRealm, and that null is what marks
   * the first load.
   */
  private var contractor: ContractorDtoRealm? = null
  private var transactionsFilter: ContractorTransactionsFilter = ContractorTransactionsFilter()
  private var contractorMoneyType: ContractorMoneyType = ContractorMoneyType.ALL
  private var searchText: String = ""

  /**
   * Fetched on first use, then reused for every list rebuild and header render.
   */
  private val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }
  /**
   * Kept apart from the base presenter's disposables, so destroyView clears only the search
   * subscriptions.
   */
  private var searchDisposable = CompositeDisposable()

  fun init(initParams: ContractorTransactionsOpenParams) {
    this.initParams = initParams
  }

  override fun onFirstViewAttach() {
    loadContractorTransactionInfo()
    // An initial filter passed in is stored and shown here. It produces no list yet, because
    // contractor is still null until the first emission.
    initParams.filter?.let { onPerformFilter(it) }
  }

  override fun destroyView(view: ContractorTransactionsView) {
    super.destroyView(view)
    searchDisposable.clear()
  }

  /**
   * The current text is skipped, and bursts of typing are debounced by 300 ms, so only a pause in
   * typing reaches the subscriber.
   */
  fun listenToSearch(searchQueryObservable: InitialValueObservable<TextViewTextChangeEvent>) {
    val disposable = searchQueryObservable
        .skipInitialValue()
        .debounce(300L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Lowercased with the default locale and kept, so later list rebuilds reapply the same
          // query.
          searchText = it.text.toString().lowercase(Locale.getDefault())

          // An empty query that did not come from deleting text is ignored
          if (searchText.isEmpty() && it.before == 0) return@subscribe

          viewState.performSearch(searchText)
          viewState.showTransactionCount()
        }, { Timber.e(it) })
    disposable.addTo(searchDisposable)
  }

  fun onFabClick() {
    // In the estimate app type, the button opens the estimate screen directly. Every other type
    // shows the menu instead.
    if (AppType.resolveAppType() == AppType.ESTIMATE) {
      router.navigateTo(Screens.EstimateContainerScreen())
    } else {
      viewState.showFabMenu()
    }
  }

  private fun loadContractorTransactionInfo() {
    // Progress is shown on subscribe and hidden on every event, including each contractor emission
    // and an error.
    val disposable = contractorInteractor
        .observeContractorRealm(initParams.contractorId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { viewState.showProgress() }
        .doOnEach { viewState.hideProgress() }
        .subscribe({ contractor ->
          val isFirstLoad = this.contractor == null
          this.contractor = contractor
          viewState.showContractorTransactionsInfo(
              contractorDto = contractor,
              userSession = userSession
          )

          // For example, a partner opened with a given money type gets that type on the first
          // emission, and later emissions keep the current selection. Any other role is forced to
          // OWN every time.
          val moneyType = if (contractor.categoryRole == UserCompanyRole.PARTNER) {
            if (isFirstLoad) initParams.contractorMoneyType else contractorMoneyType
          } else {
            ContractorMoneyType.OWN
          }
          // Runs on each emission. Later contractor updates keep the money type the user picked.
          onMoneyTypeSelected(moneyType)
          onPerformFilter(transactionsFilter)
        }, {
          viewState.showError(AppError(it))
        })
    addDisposable(disposable)
  }

  private fun showContractorTransactions() {
    // Skipped entirely while no contractor has been loaded.
    contractor?.let {
      val items = transactionsViewItemFabric.createTransactionsItemList(
          contractor = it,
          contractorMoneyType = contractorMoneyType,
          userSession = userSession,
          transactionFilter = transactionsFilter,
          onIncomeClickListener = ::onIncomeClick,
          onInvoiceClickListener = ::onInvoiceClick,
          onPaymentClickListener = ::onPaymentClick,
          onDividendClickListener = ::onDividendClick,
          onEstimateClickListener = ::onEstimateClick,
          onPendingFundsListener = ::onPendingFundsClick
      )
      // The query is reapplied after the items are replaced, so the new list stays narrowed by the
      // current search, and the count is shown after that.
      viewState.showTransactions(items)
      viewState.performSearch(query = searchText)
      viewState.showTransactionCount()
    }
  }

  /**
   * Each click handler opens the detail screen with the item's id and the matching
   * TransactionType.
   */
  private fun onIncomeClick(realm: IncomeDtoRealm) {
    router.navigateTo(
        Screens.TransactionDetailsScreen(
            TransactionDetailOpenParams(realm.id, TransactionType.INCOME)
        )
    )
  }

  private fun onInvoiceClick(realm: InvoiceDtoRealm) {
    router.navigateTo(
        Screens.TransactionDetailsScreen(
            TransactionDetailOpenParams(realm.id, TransactionType.INVOICE)
        )
    )
  }

  private fun onEstimateClick(realm: EstimateDtoRealm) {
    router.navigateTo(
        Screens.TransactionDetailsScreen(
            TransactionDetailOpenParams(realm.id, TransactionType.ESTIMATE)
        )
    )
  }

  private fun onPendingFundsClick(realm: PendingFundsDtoRealm) {
    router.navigateTo(
        Screens.TransactionDetailsScreen(
            TransactionDetailOpenParams(realm.id, TransactionType.PENDING_FUNDS)
        )
    )
  }

  private fun onDividendClick(realm: DividendDtoRealm) {
    router.navigateTo(
        Screens.TransactionDetailsScreen(
            TransactionDetailOpenParams(realm.id, TransactionType.DIVIDEND)
        )
    )
  }

  private fun onPaymentClick(paymentDtoRealm: PaymentDtoRealm) {
    router.navigateTo(
        Screens.TransactionDetailsScreen(
            TransactionDetailOpenParams(paymentDtoRealm.id, TransactionType.PAYMENT)
        )
    )
  }

  fun onFilterClick() =
      viewState.openFilter(transactionsFilter)

  /**
   * The filter is stored so later contractor emissions and money-type changes rebuild with it.
   */
  fun onPerformFilter(filter: ContractorTransactionsFilter) {
    transactionsFilter = filter
    viewState.showFilter(filter)
    showContractorTransactions()
  }

  /**
   * Also called on every contractor emission, so the stored type and the view's selection follow
   * the role rule applied there.
   */
  fun onMoneyTypeSelected(contractorMoneyType: ContractorMoneyType) {
    this.contractorMoneyType = contractorMoneyType
    viewState.showMoneyType(contractorMoneyType)
    showContractorTransactions()
    onPerformFilter(transactionsFilter)
  }

  /**
   * The current selection is passed so the dialog opens with it marked.
   */
  fun onBalanceClick() =
      viewState.openSelectMoneyTypeDialog(
          selectedType = contractorMoneyType,
          contractorId = initParams.contractorId
      )

  fun onBackPressed() =
      router.exit()
}
