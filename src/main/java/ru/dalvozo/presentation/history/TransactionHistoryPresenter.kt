/*
 * Runs the transaction history screen. It reads the session once, turns each emission of the
 * history stream into view items wired to click handlers, and holds one search subscription and
 * one current filter. A real search change resets any non-default filter, and each new list gets
 * the stored filter applied again. Any item click opens the detail screen with that item's id and
 * type.
 */
package ru.dalvozo.presentation.history

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilter
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import timber.log.Timber

@InjectViewState
class TransactionHistoryPresenter @Inject constructor(
    val router: AppRouter,
    val transactionInteractor: TransactionInteractor,
    val sessionInteractor: SessionInteractor,
    val historyTransactionsViewItemFabric: HistoryTransactionsViewItemFabric
) : BasePresenter<TransactionHistoryView>() {

    /**
     * The current filter: onPerformFilter replaces it, onFilterClick reopens it, and it is applied
     * again after each list emission.
     */
    private var transactionHistoryFilter: TransactionHistoryFilter = TransactionHistoryFilter()
    /**
     * Holds only the search subscription, kept apart from addDisposable so that destroyView can
     * clear just this one.
     */
    private var searchDisposable = CompositeDisposable()

    override fun onFirstViewAttach() {
        // Read once, synchronously; this same session is used for every later list build, so the
        // role and the items follow this snapshot.
        val session = sessionInteractor.getUserSessionSync()
        viewState.showUserRole(session.role)
        // Item building runs before observeOn, on whatever thread the stream emits on. Progress is
        // hidden on every signal, errors included, once that signal reaches the main thread.
        transactionInteractor.observeTransactionHistory()
            .map {
                historyTransactionsViewItemFabric.createTransactionsItemList(
                    serverTransactionList = it,
                    userSession = session,
                    onIncomeClick = this::onIncomeClick,
                    onInvoiceClick = this::onInvoiceClick,
                    onPaymentClick = this::onPaymentClick,
                    onDividendClick = this::onDividendClick,
                    onEstimateClick = this::onEstimateClick,
                    onPendingFundsClick = this::onPendingFundsClick
                )
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }.subscribe({
                viewState.showTransactions(it)
                // Applies the stored filter to the new list again; without this a refresh would
                // show unfiltered items while the filter indicator stays on.
                onPerformFilter(transactionHistoryFilter)
            }, {
                viewState.showError(AppError(it))
            }).addDisposable()
    }

    override fun destroyView(view: TransactionHistoryView) {
        super.destroyView(view)
        // clear disposes the search subscription but leaves the container usable, so a new view
        // can call listenToSearch again.
        searchDisposable.clear()
    }

    /**
     * Each click handler pairs the item's id with its TransactionType and opens the detail screen
     * with those params.
     */
    fun onIncomeClick(income: IncomeDtoRealm) {
        val params = TransactionDetailOpenParams(id = income.id, transactionType = TransactionType.INCOME)
        router.navigateTo(Screens.TransactionDetailsScreen(params))
    }

    fun onInvoiceClick(invoice: InvoiceDtoRealm) {
        val params = TransactionDetailOpenParams(id = invoice.id, transactionType = TransactionType.INVOICE)
        router.navigateTo(Screens.TransactionDetailsScreen(params))
    }

    fun onDividendClick(dividend: DividendDtoRealm) {
        val params = TransactionDetailOpenParams(id = dividend.id, transactionType = TransactionType.DIVIDEND)
        router.navigateTo(Screens.TransactionDetailsScreen(params))
    }

    fun onEstimateClick(estimate: EstimateDtoRealm) {
        val params = TransactionDetailOpenParams(id = estimate.id, transactionType = TransactionType.ESTIMATE)
        router.navigateTo(Screens.TransactionDetailsScreen(params))
    }

    fun onPendingFundsClick(pendingFunds: PendingFundsDtoRealm) {
        val params = TransactionDetailOpenParams(id = pendingFunds.id, transactionType = TransactionType.PENDING_FUNDS)
        router.navigateTo(Screens.TransactionDetailsScreen(params))
    }

    fun onPaymentClick(payment: PaymentDtoRealm) {
        val params = TransactionDetailOpenParams(id = payment.id, transactionType = TransactionType.PAYMENT)
        router.navigateTo(Screens.TransactionDetailsScreen(params))
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<TextViewTextChangeEvent>) {
        // The initial text is skipped and input must rest for 300 ms, so typing "rent" quickly
        // gives one search, not four.
        searchQueryObservable.skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val query = it.text.toString().lowercase(Locale.getDefault())
                // An empty query with nothing removed is not a real search change
                if (query.isEmpty() && it.before == 0) return@subscribe

                // A real search drops any active filter first: the filter is cleared in place and
                // sent to the view, which hides the indicator, and only then is the query applied.
                if (!transactionHistoryFilter.isDefault()) {
                    transactionHistoryFilter.clear()
                    onPerformFilter(transactionHistoryFilter)
                }
                viewState.performSearch(query)
            }, {
                // Errors are only logged; after one the search subscription has ended, and later
                // typing is ignored.
                Timber.e(it)
            }).addTo(searchDisposable)
    }

    fun onFilterClick() {
        viewState.openFilter(transactionHistoryFilter)
    }

    /**
     * Stores the filter and shows the indicator only when the filter differs from the default.
     */
    fun onPerformFilter(historyFilter: TransactionHistoryFilter) {
        transactionHistoryFilter = historyFilter
        viewState.showFilter(!historyFilter.isDefault())
        viewState.performFilter(historyFilter)
    }

    fun onBackPressed() {
        router.exit()
    }
}
