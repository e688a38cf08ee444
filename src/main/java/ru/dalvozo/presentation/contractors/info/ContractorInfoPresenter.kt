/*
 * Drives the contractor info screen. It subscribes to the contractor record through
 * ContractorInteractor, wraps each emission and the user session in a ContractorInfoViewModelImpl
 * and pushes that to the Moxy view state. It also turns clicks into AppRouter navigation or dialog
 * commands. init must receive the open params before the view first attaches, because nearly every
 * method reads the contractor id from them. The chosen profit period is held here, starts from the
 * session's saved default and is written back on each change.
 */
package ru.dalvozo.presentation.contractors.info

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.AppType
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.contractors.profile.ContractorProfileOpenParams
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoOpenParams
import ru.dalvozo.presentation.contractors.transactions.ContractorMoneyType
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsOpenParams
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.profitdialog.ProfitPeriod
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionsViewItemFabric

@InjectViewState
class ContractorInfoPresenter @Inject constructor(
        private val router: AppRouter,
        private val contractorInteractor: ContractorInteractor,
        private val sessionInteractor: SessionInteractor,
        private val transactionsViewItemFabric: TransactionsViewItemFabric
) : BasePresenter<ContractorInfoView>() {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException, so init
     * must run before onFirstViewAttach and before any click handler.
     */
    private lateinit var initParams: ContractorInfoOpenParams

    private var contractor: ContractorDtoRealm? = null

    private var transactionsFilter: ContractorTransactionsFilter = ContractorTransactionsFilter()

    /**
     * Fetched synchronously on first access, then reused for the presenter's lifetime.
     */
    val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }

    private var profitPeriod: ProfitPeriod = sessionInteractor.getDefaultProfitPeriod()

    fun init(initParams: ContractorInfoOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        loadContractorTransactionInfo()
    }

    fun onFabClick() {
        // The ESTIMATE app type goes straight to the estimate screen; other types get the menu,
        // which is a one-execution command and is not replayed on reattach.
        if (AppType.resolveAppType() == AppType.ESTIMATE) {
            router.navigateTo(Screens.EstimateContainerScreen())
        } else {
            viewState.showFabMenu()
        }
    }

    fun onProfileClick() {
        // Only a partner whose own user id matches the contractor id gets ContractorProfileScreen;
        // everyone else, including a partner viewing another contractor, gets the profile info
        // screen.
        if (initParams.contractorId == userSession.userId
                && userSession.role == UserCompanyRole.PARTNER) {
            router.navigateTo(Screens.ContractorProfileScreen(
                    ContractorProfileOpenParams(initParams.contractorId)
            ))
        } else {
            router.navigateTo(Screens.ContractorProfileInfoScreen(
                    ContractorProfileInfoOpenParams(initParams.contractorId)
            ))
        }
    }

    fun loadContractorTransactionInfo() {
        // Each call adds another subscription to the presenter's disposables. doOnEach fires on
        // items, errors and completion, so the progress shown at subscribe is hidden by the first
        // record or by a failure.
        addDisposable(
                contractorInteractor.observeContractorRealm(initParams.contractorId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { viewState.showProgress() }
                        .doOnEach { viewState.hideProgress() }
                        .subscribe(
                                { contractor ->
                                    this.contractor = contractor

                                    // The view model is rebuilt for every emitted record, and the
                                    // profit period is sent after it, so each fresh model also
                                    // gets the current period.
                                    val viewModel = ContractorInfoViewModelImpl(contractor, userSession)

                                    viewState.showContractorInfo(viewModel)

                                    viewState.showProfitPeriod(profitPeriod)
                                },
                                { error ->
                                    viewState.showError(AppError(error))
                                }
                        )
        )
    }

    /**
     * Passes no money type, unlike the own and working handlers below; all three pass the filter
     * received at open.
     */
    fun onAllMoneyClickClick() {
        router.navigateTo(
                Screens.ContractorTransactionsScreen(
                        ContractorTransactionsOpenParams(
                                contractorId = initParams.contractorId,
                                filter = initParams.filter
                        )
                )
        )
    }

    fun onOwnMoneyClick() {
        router.navigateTo(
                Screens.ContractorTransactionsScreen(
                        ContractorTransactionsOpenParams(
                                contractorId = initParams.contractorId,
                                filter = initParams.filter,
                                contractorMoneyType = ContractorMoneyType.OWN
                        )
                )
        )
    }

    fun onWorkingMoneyClick() {
        router.navigateTo(
                Screens.ContractorTransactionsScreen(
                        ContractorTransactionsOpenParams(
                                contractorId = initParams.contractorId,
                                filter = initParams.filter,
                                contractorMoneyType = ContractorMoneyType.WORKING
                        )
                )
        )
    }

    fun onProfitClick() {
        viewState.openSelectProfitPeriodDialog(profitPeriod, initParams.contractorId)
    }

    fun onProfitPeriodSelected(profitPeriod: ProfitPeriod) {
        // Stored first so a later onProfitClick opens the dialog on this period; saving makes it
        // the starting default for the next presenter.
        this.profitPeriod = profitPeriod
        viewState.showProfitPeriod(profitPeriod)
        sessionInteractor.saveDefaultProfitPeriod(profitPeriod)
    }

    fun onBackPressed() {
        router.exit()
    }
}
