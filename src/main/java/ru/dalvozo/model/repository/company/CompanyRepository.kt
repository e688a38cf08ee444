package ru.dalvozo.model.repository.company

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.company.CompanyCreationInfo
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm

/**
 * Companies: the list comes from the backend, one company is read from the local store; every
 * change is sent to the backend and then the stored companies are refreshed from it.
 */
interface CompanyRepository {

    fun getCompaniesRemote(): Single<List<CompanyResponse>>

    fun getCompany(companyId: String): Single<CompanyDtoRealm>

    fun getCompanyRealm(companyId: String): Single<CompanyDtoRealm>

    fun observeCompany(companyId: String): Flowable<CompanyDtoRealm>

    fun observeCompanyRealm(companyId: String): Flowable<CompanyDtoRealm>

    fun editCompany(companyId: String, companyEditInfo: CompanyCreationInfo): Completable

    fun decreaseCompanyEstimateCountRequest(companyId: String): Completable

    fun editCompanySettings(companyId: String, addedPartners: List<String>, addedBills: List<String>): Completable

    /**
     * The backend sends every company of the user each time, so the timestamp asks nothing less.
     */
    fun refreshCompanies(timestamp: Long): Completable

    fun createCompany(name: String): Completable

    fun addBillToCompany(companyId: String, billId: String): Completable

    fun removeBillFromCompany(companyId: String, billId: String): Completable
}
