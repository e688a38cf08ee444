/*
 * Reads the company list live from Group101Api, and single companies, once or as streams, from
 * CompanyLocalStore. Each editing call chains its backend request with a full refresh through
 * andThen, so the store is refetched only after the backend completes the change, and a failed
 * request leaves the stored companies as they were.
 */
package ru.dalvozo.model.repository.company

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.entity.company.CompanyCreationInfo
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.network.CompanySettingsRequest
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.store.company.CompanyLocalStore

@Singleton
class CompanyRepositoryImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val companyLocalStore: CompanyLocalStore
) : CompanyRepository {

    override fun getCompaniesRemote(): Single<List<CompanyResponse>> = group101Api.getCompanies()

    /**
     * getCompany and getCompanyRealm both read only the local store, so they see a company only
     * after a refresh or createCompany has saved it.
     */
    override fun getCompany(companyId: String): Single<CompanyDtoRealm> = companyLocalStore.getCompany(companyId)

    override fun getCompanyRealm(companyId: String): Single<CompanyDtoRealm> = companyLocalStore.getCompanyRealm(companyId)

    override fun observeCompany(companyId: String): Flowable<CompanyDtoRealm> = companyLocalStore.observeCompany(companyId)

    override fun observeCompanyRealm(companyId: String): Flowable<CompanyDtoRealm> = companyLocalStore.observeCompanyRealm(companyId)

    override fun editCompany(companyId: String, companyEditInfo: CompanyCreationInfo): Completable =
        group101Api.editCompany(companyId, companyEditInfo).andThen(refreshCompanies(0))

    /**
     * As with the other edits, the store sees the lowered estimate count only through the refresh
     * that follows, never through a local change.
     */
    override fun decreaseCompanyEstimateCountRequest(companyId: String): Completable =
        group101Api.decreaseCompanyEstimateCount(companyId).andThen(refreshCompanies(0))

    override fun editCompanySettings(companyId: String, addedPartners: List<String>, addedBills: List<String>): Completable =
        group101Api.editCompanySettings(companyId, CompanySettingsRequest(addedPartners, addedBills))
            .andThen(refreshCompanies(0))

    /**
     * Any timestamp gives the same request, which is why the edit methods here pass 0.
     */
    override fun refreshCompanies(timestamp: Long): Completable =
        group101Api.getCompanies().flatMapCompletable { companyLocalStore.saveCompanies(it) }

    /**
     * Stores only the one company the backend answers, wrapped in a list, instead of refetching
     * them all.
     */
    override fun createCompany(name: String): Completable =
        group101Api.createCompany(CompanyCreationInfo(title = name))
            .flatMapCompletable { companyLocalStore.saveCompanies(listOf(it)) }

    override fun addBillToCompany(companyId: String, billId: String): Completable =
        group101Api.addBillToCompany(companyId, billId).andThen(refreshCompanies(0))

    override fun removeBillFromCompany(companyId: String, billId: String): Completable =
        group101Api.removeBillFromCompany(companyId, billId).andThen(refreshCompanies(0))
}
