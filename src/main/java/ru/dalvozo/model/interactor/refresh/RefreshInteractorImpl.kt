/*
 * Refreshes each local data category from the server by running the domain interactors' refresh
 * calls together, and records when a refresh finished. Both public entry points share
 * getRefreshDataSet, which picks the set of calls by app type. Both stamp the time through
 * lastTimeRefreshRepository only after the whole set completes. The full rebuild first clears the
 * database and the stored time, then refreshes with a fixed value instead of a saved timestamp.
 */
package ru.dalvozo.model.interactor.refresh

import io.reactivex.Completable
import javax.inject.Inject
import ru.dalvozo.common.AppType
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.tag.TagInteractor
import ru.dalvozo.model.usecase.cleardatabase.ClearDBUseCase
import ru.dalvozo.model.usecase.yookassa.integration.YookassaIntegrationUseCase
import timber.log.Timber

/**
 * The class holds no state of its own; the last refresh time is kept by lastTimeRefreshRepository.
 */
class RefreshInteractorImpl @Inject constructor(private val billInteractor: BillInteractor,
                                                private val serviceInteractor: ServiceInteractor,
                                                private val contractorInteractor: ContractorInteractor,
                                                private val projectInteractor: ProjectInteractor,
                                                private val companiesInteractor: CompaniesInteractor,
                                                private val tagInteractor: TagInteractor,
                                                private val transactionInteractor: TransactionInteractor,
                                                private val lastTimeRefreshRepository: LastTimeRefreshRepository,
                                                private val clearDBUseCase: ClearDBUseCase,
                                                private val yookassaIntegrationUseCase: YookassaIntegrationUseCase
) : RefreshInteractor {

    /**
     * Steps run strictly in sequence, because each defer delays building the next Completable
     * until the previous one completes. The time is dropped only after the clear succeeds, and the
     * refresh set is built only after that. Any failure stops the chain, so the time is not
     * stamped after a partial load. The refresh receives 1 instead of a stored timestamp.
     */
    override fun removeAllDataAndRefresh(): Completable =
            clearDBUseCase.clearDataBase()
                    .andThen(Completable.defer { lastTimeRefreshRepository.dropLastRefreshTime() })
                    .andThen(Completable.defer { getRefreshDataSet(1) })
                    .andThen(Completable.defer { lastTimeRefreshRepository.updateLastRefreshTime() })

    /**
     * The saved timestamp is passed to each timestamp-based refresh. The new time is written only
     * after all of them complete, so after an error the next call asks again from the same old
     * timestamp.
     */
    override fun refreshAppInfo(): Completable =
            lastTimeRefreshRepository.getLastRefreshTimestamp()
                    .flatMapCompletable(this::getRefreshDataSet)
                    .andThen(Completable.defer { lastTimeRefreshRepository.updateLastRefreshTime() })

    /**
     * mergeArray subscribes all sources at once and completes when every one has completed; the
     * first error ends the merged Completable. The sources are created when this method is called,
     * which both callers defer.
     */
    private fun getRefreshDataSet(lastTimeRefresh: Long): Completable =
            when (AppType.resolveAppType()) {
                // The ESTIMATE build loads data through refreshEstimates where other builds call
                // refreshTransactions, and it logs nothing on completion.
                AppType.ESTIMATE -> Completable.mergeArray(
                        billInteractor.refreshBills(),
                        companiesInteractor.refreshCompanies(lastTimeRefresh),
                        serviceInteractor.refreshServices(lastTimeRefresh),
                        contractorInteractor.refreshContractors(lastTimeRefresh),
                        companiesInteractor.refreshCompanies(lastTimeRefresh),
                        projectInteractor.refreshProjects(lastTimeRefresh),
                        billInteractor.refreshBills(),
                        tagInteractor.refreshTags(),
                        transactionInteractor.refreshEstimates(lastTimeRefresh),
                        yookassaIntegrationUseCase.refreshYookassaIntegrationInfo()
                )
                else -> Completable.mergeArray(
                        billInteractor.refreshBills()
                                .doOnComplete { Timber.e("RefreshRealm bills") },
                        companiesInteractor.refreshCompanies(lastTimeRefresh)
                                .doOnComplete { Timber.e("RefreshRealm companies") },
                        serviceInteractor.refreshServices(lastTimeRefresh)
                                .doOnComplete { Timber.e("RefreshRealm services") },
                        contractorInteractor.refreshContractors(lastTimeRefresh)
                                .doOnComplete { Timber.e("RefreshRealm contractors") },
                        companiesInteractor.refreshCompanies(lastTimeRefresh),
                        projectInteractor.refreshProjects(lastTimeRefresh)
                                .doOnComplete { Timber.e("RefreshRealm projects") },
                        billInteractor.refreshBills(),
                        tagInteractor.refreshTags()
                                .doOnComplete { Timber.e("RefreshRealm tags") },
                        transactionInteractor.refreshTransactions(lastTimeRefresh)
                                .doOnComplete { Timber.e("RefreshRealm transactions") },
                        yookassaIntegrationUseCase.refreshYookassaIntegrationInfo()
                )
            }

}
