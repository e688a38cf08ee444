/*
 * Presents a project's transaction list. It streams the project's transactions from
 * ProjectInteractor and turns them into view items whose click callbacks open the transaction
 * detail screen. It also streams the project itself to show its name. init must be called before
 * the view first attaches, because both streams and the filter opener read initParams.objectId.
 * The current filter is shared state: each transaction emission reapplies it, and a search resets
 * it if it is not default, always through onPerformFilter, so the filter badge, filtered list and
 * count stay in step.
 */
package ru.dalvozo.presentation.projects.transaction

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.AppType
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.CreateTransactionPanelOpenParams
import ru.dalvozo.entity.transaction.TransactionExtraInfo
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.filter.transactions.project.ProjectTransactionsFilter
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType

import timber.log.Timber

@InjectViewState
class ProjectTransactionPresenter @Inject constructor(
    private val router: AppRouter,
    private val projectInteractor: ProjectInteractor,
    private val transactionsViewItemFabric: ProjectTransactionsViewItemFabric,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<ProjectTransactionView>() {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException, so init
     * must run before onFirstViewAttach.
     */
    private lateinit var initParams: ProjectTransactionOpenParams
    /**
     * Stays null until the first project emission arrives; a FAB click before then passes a null
     * id into TransactionExtraInfo.
     */
    private var projectInfo: ProjectDtoRealm? = null
    /**
     * Loaded synchronously on first access in onFirstViewAttach, then reused for the role display
     * and for building every item list.
     */
    val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }

    /**
     * Starts as a default filter; replaced by onPerformFilter and cleared in place when a search
     * begins.
     */
    var filter = ProjectTransactionsFilter()
    /**
     * Holds only the search subscription, apart from the disposables registered through
     * addDisposable.
     */
    private var searchDisposable = CompositeDisposable()

    fun init(initParams: ProjectTransactionOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        viewState.showUserRole(userSession.role)
        observeTransactionInfo()
        observeProjectInfo()
    }

    override fun destroyView(view: ProjectTransactionView) {
        super.destroyView(view)
        // Only the search subscription is dropped here, so a newly attached view has to call
        // listenToSearch again with its own text observable.
        searchDisposable.clear()
    }

    fun observeTransactionInfo() {
        // Each emission rebuilds the whole item list with click handlers bound to this presenter;
        // hideProgress runs on every notification, whether item, error or completion.
        projectInteractor.observeProjectTransactions(initParams.objectId)
            .map { transactions ->
                transactionsViewItemFabric.createTransactionsItemList(
                    transactions,
                    ::onIncomeClick,
                    ::onInvoiceClick,
                    ::onPaymentClick,
                    ::onEstimateClick,
                    ::onPendingFundsClick,
                    userSession
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe({ items ->
                viewState.showTransactions(items)
                viewState.showTransactionCount()
                // Reapplied after every new list so the current filter and count also cover the
                // fresh data.
                onPerformFilter(filter)
            }, { error ->
                viewState.showError(AppError(error))
            })
            .addDisposable()
    }

    fun observeProjectInfo() {
        projectInteractor.observeProject(initParams.objectId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe({
                // Kept so onFabClick can attach this project's id to a new transaction.
                projectInfo = it
                viewState.showProjectName(it.name)
            }, {
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<TextViewTextChangeEvent>) {
        searchQueryObservable
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Lowercased with the device locale before it is passed to the view.
                val searchQuery = it.text.toString().lowercase(Locale.getDefault())
                // Ignore events where the query is empty and nothing was replaced
                if (searchQuery.isEmpty() && it.before == 0) {
                    return@subscribe
                }

                // A search first resets an active filter to default and reapplies it, which turns
                // the filter badge off before the search runs.
                if (!filter.isDefault) {
                    filter.clear()
                    onPerformFilter(filter)
                }

                viewState.performSearch(searchQuery)
            }, {
                // Errors are only logged, and the subscription ends after one, so later typing is
                // ignored until listenToSearch is called again.
                Timber.e(it)
            })
            .addTo(searchDisposable)
    }

    /**
     * All five click handlers open the same detail screen; they differ only in the TransactionType
     * paired with the record id.
     */
    fun onIncomeClick(incomeRealm: IncomeDtoRealm) {
        router.navigateTo(
            Screens.TransactionDetailsScreen(
                TransactionDetailOpenParams(incomeRealm.id, TransactionType.INCOME)
            )
        )
    }

    fun onInvoiceClick(invoiceRealm: InvoiceDtoRealm) {
        router.navigateTo(
            Screens.TransactionDetailsScreen(
                TransactionDetailOpenParams(invoiceRealm.id, TransactionType.INVOICE)
            )
        )
    }

    fun onPaymentClick(paymentRealm: PaymentDtoRealm) {
        router.navigateTo(
            Screens.TransactionDetailsScreen(
                TransactionDetailOpenParams(paymentRealm.id, TransactionType.PAYMENT)
            )
        )
    }

    fun onEstimateClick(estimateRealm: EstimateDtoRealm) {
        router.navigateTo(
            Screens.TransactionDetailsScreen(
                TransactionDetailOpenParams(estimateRealm.id, TransactionType.ESTIMATE)
            )
        )
    }

    fun onPendingFundsClick(pendingFundsRealm: PendingFundsDtoRealm) {
        router.navigateTo(
            Screens.TransactionDetailsScreen(
                TransactionDetailOpenParams(pendingFundsRealm.id, TransactionType.PENDING_FUNDS)
            )
        )
    }

    fun onFilterClick() {
        viewState.openFilter(initParams.objectId, filter)
    }

    fun onPerformFilter(filter: ProjectTransactionsFilter) {
        this.filter = filter
        // The badge shows only when the filter differs from its default.
        viewState.showFilter(!filter.isDefault)
        viewState.performFilter(filter)
        viewState.showTransactionCount()
    }

    fun onFabClick() {
        // Estimate-type builds go straight to the estimate screen; other builds show the
        // create-transaction menu instead.
        if (AppType.resolveAppType() == AppType.ESTIMATE) {
            router.navigateTo(Screens.EstimateContainerScreen())
        } else {
            viewState.showFabMenu(
                CreateTransactionPanelOpenParams(
                    TransactionExtraInfo(
                        projectInfo?.id
                    )
                )
            )
        }
    }

    fun onBackPressed() {
        router.exit()
    }
}
