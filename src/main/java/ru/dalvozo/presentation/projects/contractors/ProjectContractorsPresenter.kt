/*
 * Presents the contractors taking part in one project: it observes the project by id, collects
 * each contractor referenced by the project's non-deleted invoices, incomes and payments, sorts
 * them by balance and sends view items to the view. `init` must run before the view first
 * attaches, because `onFirstViewAttach` reads `initParams`. Search text is handled separately: it
 * is debounced and passed to the view, which does the filtering itself. Balance taps in the items
 * lead either to the contractor's transactions for this project or to the contractor's info
 * screen.
 */
package ru.dalvozo.presentation.projects.contractors

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.contractors.info.ContractorInfoOpenParams
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsOpenParams
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.contractors.adapter.ProjectContractorViewItem
import ru.dalvozo.utils.ext.getContractorBalanceForProject
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class ProjectContractorsPresenter @Inject constructor(
    private val router: AppRouter,
    private val projectInteractor: ProjectInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<ProjectContractorsView>() {

    /**
     * Set by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var initParams: ProjectContractorsOpenParams

    /**
     * Overwritten with every project emission.
     */
    private var projectInfo: ProjectDtoRealm? = null

    /**
     * Fetched synchronously on first access, which happens during the first sort, and then reused
     * for later emissions and view items.
     */
    private val userSession: UserSession by lazy {
        sessionInteractor.getUserSessionSync()
    }

    fun init(initParams: ProjectContractorsOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        observeProjectInfo()
    }

    /**
     * The initial value is skipped, so the text already in the field when binding does not trigger
     * a search. Quick typing of "A", "Ab", "Abc" within 300 ms gives one search, "abc". Debounce
     * emits off the main thread, so observeOn is needed before touching viewState.
     */
    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        val disposable = searchQueryObservable
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.toString().lowercase(Locale.getDefault()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.performSearch(it)
                },
                {
                    Timber.e(it)
                }
            )

        addDisposable(disposable)
    }

    private fun observeProjectInfo() {
        val disposable = projectInteractor
            .observeProject(initParams.projectId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe({
                projectInfo = it
                showProjectContractors(it)
                viewState.showProjectName(it.name)
            }, {
                viewState.showError(AppError(it))
            })

        addDisposable(disposable)
    }

    private fun showProjectContractors(realm: ProjectDtoRealm) {
        // A contractor can appear in several roles and transactions; the set keeps one entry per
        // ContractorDtoRealm as judged by its equals and hashCode.
        val contractors = HashSet<ContractorDtoRealm>()

        // A null collection is skipped, and deleted entries add no contractors.
        realm.invoices?.filter { !it.isDeleted }?.forEach { transaction ->
            transaction.creator?.let(contractors::add)
            transaction.receiver?.let(contractors::add)
            transaction.payer?.let(contractors::add)
            transaction.payment?.apply {
                creator?.let(contractors::add)
                sender?.let(contractors::add)
                receiver?.let(contractors::add)
            }
            transaction.dividendReceivers.forEach {
                it.contractor?.let(contractors::add)
            }
            transaction.profitabilityReceivers.forEach {
                it.contractor?.let(contractors::add)
            }
        }

        realm.incomes?.filter { !it.isDeleted }?.forEach { income ->
            income.creator?.let(contractors::add)
            income.payer?.let(contractors::add)
            income.incomeDividendReceivers.forEach {
                it.contractor?.let(contractors::add)
            }
        }

        realm.payments?.filter { !it.isDeleted }?.forEach { payment ->
            payment.creator?.let(contractors::add)
            payment.receiver?.let(contractors::add)
        }

        // Sorting is ascending by the role-dependent balance for this project, so balances 50, -20
        // and 0 come out as -20, 0, 50.
        val sortedContractors = contractors
            .sortedBy {
                it.getContractorBalanceForProject(
                    projectId = realm.id,
                    currentUserCategory = userSession.role
                )
            }
            .map {
                ProjectContractorViewItem(
                    contractor = it,
                    projectInfo = realm,
                    userSession = userSession,
                    onProjectBalanceClick = this::onProjectBalanceClick,
                    onBalanceClick = this::onBalanceClick
                )
            }
            .toMutableList()

        viewState.showContractors(sortedContractors)
    }

    /**
     * The filter limits the contractor's transactions to the current project only.
     */
    private fun onProjectBalanceClick(realm: ContractorDtoRealm) {
        router.navigateTo(
            Screens.ContractorTransactionsScreen(
                ContractorTransactionsOpenParams(realm.id, filter = ContractorTransactionsFilter(
                    projects = listOf(initParams.projectId)
                ))
            )
        )
    }

    private fun onBalanceClick(realm: ContractorDtoRealm) {
        router.navigateTo(
            Screens.ContractorInfoScreen(ContractorInfoOpenParams(realm.id))
        )
    }

    fun onBackPressed() {
        router.exit()
    }
}
