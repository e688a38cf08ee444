/*
 * Assembles the dashboard from other interactors. The card list comes from the company, session,
 * contractors, projects, transaction count and service count; the header comes from the company,
 * last refresh time and session. It holds no state of its own, and each call builds fresh Singles.
 * Refreshing is handed to RefreshInteractor and the rate check to TransactionInteractor.
 */
package ru.dalvozo.model.interactor.dashboard

import androidx.databinding.ViewDataBinding
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function6
import ru.dalvozo.common.AppAnalytics
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository
import ru.dalvozo.model.interactor.refresh.RefreshInteractor
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.dashboard.DashboardViewModel
import ru.dalvozo.presentation.dashboard.DashboardViewModelImpl
import ru.dalvozo.presentation.dashboard.adapter.DashboardViewItemFabric
import ru.dalvozo.ui.common.adapter.ViewItem

class DashboardInteractorImpl(
    private val billInteractor: BillInteractor,
    private val serviceInteractor: ServiceInteractor,
    private val contractorInteractor: ContractorInteractor,
    private val projectInteractor: ProjectInteractor,
    private val companiesInteractor: CompaniesInteractor,
    private val dashboardViewItemFabric: DashboardViewItemFabric,
    private val transactionInteractor: TransactionInteractor,
    private val sessionInteractor: SessionInteractor,
    private val lastTimeRefreshRepository: LastTimeRefreshRepository,
    private val appAnalytics: AppAnalytics,
    private val refreshInteractor: RefreshInteractor
) : DashboardInteractor {

    /**
     * The flag only chooses which RefreshInteractor call runs; the dashboard itself reloads
     * nothing.
     */
    override fun refreshData(needFullRefresh: Boolean): Completable =
        if (needFullRefresh) refreshInteractor.removeAllDataAndRefresh() else refreshInteractor.refreshAppInfo()

    /**
     * The company owner's analytics properties are brought up to date with the cards. The company is
     * the stored one, whose invoices and incomes the history card sums (an empty one until stored).
     */
    override fun getMenu(onCloseEducationHintClick: () -> Unit): Single<List<ViewItem<out ViewDataBinding>>> =
        Single.zip(
            companiesInteractor.getCurrentCompanyRealm().onErrorResumeNext(companiesInteractor.getCurrentCompany()),
            sessionInteractor.getUserSession(),
            contractorInteractor.getContractors(),
            projectInteractor.observeProjects().firstOrError(),
            transactionInteractor.getCurrentCompanyTransactionCount(),
            serviceInteractor.getServicesCount(),
            Function6 { company: CompanyDtoRealm, session: UserSession, contractors: List<ContractorDtoRealm>,
                        projects: List<ProjectDtoRealm>, transactionCount: Int, priceListCount: Int ->
                appAnalytics.initCompanyInfoProperties(session, projects, transactionCount)
                // Runs only when all six sources have each given a value, and any failure fails
                // the whole menu. The projects are just the first list observeProjects emits, and
                // the company falls back to getCurrentCompany when the stored one cannot be read.
                // The analytics update above runs on every build of the menu.
                dashboardViewItemFabric.createDashboardItemList(
                    company, session, contractors, projects, transactionCount, priceListCount, onCloseEducationHintClick
                )
            }
        )

    /**
     * Builds exactly the same cards as getMenu; there is no separate path for the first load.
     */
    override fun getInitialMenu(onCloseEducationHintClick: () -> Unit): Single<List<ViewItem<out ViewDataBinding>>> =
        getMenu(onCloseEducationHintClick)

    /**
     * Waits for the company, the last refresh timestamp and the session, needing all three, and
     * wraps them in a DashboardViewModelImpl.
     */
    override fun getDashboardInfo(): Single<DashboardViewModel> =
        Single.zip(
            companiesInteractor.getCurrentCompany(),
            lastTimeRefreshRepository.getLastRefreshTimestamp(),
            sessionInteractor.getUserSession(),
            { company, lastRefreshTime, session -> DashboardViewModelImpl(company, lastRefreshTime, session) }
        )

    /**
     * Passed straight to TransactionInteractor.
     */
    override fun isUserTransactionConditionsMatchedForRate(): Single<Boolean> =
        transactionInteractor.isUserTransactionConditionsMatchedForRate()
}
