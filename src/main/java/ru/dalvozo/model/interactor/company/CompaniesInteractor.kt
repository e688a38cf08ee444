/*
 * Declares company operations: reading, observing, editing and creating companies and managing
 * their bills; in CompaniesInteractorImpl most calls act on the company tied to the current user
 * session.
 */
package ru.dalvozo.model.interactor.company

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.company.CompanyCreationInfo
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm

interface CompaniesInteractor {

    fun getCompaniesRemote(): Single<List<CompanyResponse>>

    /**
     * CompaniesInteractorImpl resolves a missing current company to an empty CompanyDtoRealm,
     * while getCurrentCompanyRealm lets the not-found error through.
     */
    fun getCurrentCompany(): Single<CompanyDtoRealm>

    fun getCurrentCompanyRealm(): Single<CompanyDtoRealm>

    /**
     * Takes an explicit companyId rather than using the session's company.
     */
    fun editCompanyInfo(companyId: String, companyEditInfo: CompanyCreationInfo): Completable

    fun decreaseCompanyEstimateCountRequest(): Completable

    fun editCompanySettings(addedPartners: List<String>, addedBills: List<String>): Completable

    fun refreshCompanies(timestamp: Long): Completable

    fun observeCurrentCompany(): Flowable<CompanyDtoRealm>

    fun observeCurrentCompanyRealm(): Flowable<CompanyDtoRealm>

    fun createCompany(name: String): Completable

    fun addBillToCompany(billId: String): Completable

    fun removeBillFromCompany(billId: String): Completable
}
