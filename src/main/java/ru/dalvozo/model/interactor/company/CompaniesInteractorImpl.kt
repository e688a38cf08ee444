/*
 * Carries out company operations by combining the user session with the company repository.
 * Methods that act on the current company first read companyId from
 * sessionInteractor.getUserSession and then chain the repository call with flatMap,
 * flatMapCompletable or flatMapPublisher; methods that take explicit arguments pass straight to
 * the repository.
 */
package ru.dalvozo.model.interactor.company

import androidx.room.EmptyResultSetException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.company.CompanyCreationInfo
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.errors.EntityNotFoundException
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.repository.company.CompanyRepository

class CompaniesInteractorImpl(
        private val companyRepository: CompanyRepository,
        private val sessionInteractor: SessionInteractor
) : CompaniesInteractor {

    override fun getCompaniesRemote(): Single<List<CompanyResponse>> {
        return companyRepository.getCompaniesRemote()
    }

    /**
     * onErrorResumeNext sits after flatMap, so an EmptyResultSetException or
     * EntityNotFoundException from either the session lookup or getCompany turns into an empty
     * CompanyDtoRealm; all other errors still reach the subscriber.
     */
    override fun getCurrentCompany(): Single<CompanyDtoRealm> {
        return sessionInteractor.getUserSession()
                .flatMap { companyRepository.getCompany(it.companyId) }
                .onErrorResumeNext { mapEmptyResultException(it) }
    }

    // A missing company yields an empty one instead of an error
    private fun mapEmptyResultException(e: Throwable): Single<CompanyDtoRealm> {
        return when (e) {
            is EmptyResultSetException, is EntityNotFoundException ->
                Single.just(CompanyDtoRealm())
            else ->
                Single.error(e)
        }
    }

    /**
     * No fallback here: a missing company fails the Single instead of producing an empty
     * CompanyDtoRealm.
     */
    override fun getCurrentCompanyRealm(): Single<CompanyDtoRealm> {
        return sessionInteractor.getUserSession()
                .flatMap { companyRepository.getCompanyRealm(it.companyId) }
    }

    override fun editCompanyInfo(companyId: String, companyEditInfo: CompanyCreationInfo): Completable {
        return companyRepository.editCompany(companyId, companyEditInfo)
    }

    override fun decreaseCompanyEstimateCountRequest(): Completable {
        // The repository call is built only after the session Single succeeds; if the session
        // lookup fails, the Completable fails with that error and nothing is sent to the
        // repository.
        return sessionInteractor.getUserSession()
                .flatMapCompletable { companyRepository.decreaseCompanyEstimateCountRequest(it.companyId) }
    }

    override fun editCompanySettings(addedPartners: List<String>, addedBills: List<String>): Completable {
        return sessionInteractor.getUserSession()
                .flatMapCompletable { companyRepository.editCompanySettings(it.companyId, addedPartners, addedBills) }
    }

    override fun observeCurrentCompany(): Flowable<CompanyDtoRealm> {
        // The companyId is read once per subscription; flatMapPublisher then forwards every
        // emission of observeCompany, so a later change of session company is not reflected until
        // resubscription.
        return sessionInteractor.getUserSession()
                .flatMapPublisher { companyRepository.observeCompany(it.companyId) }
    }

    override fun observeCurrentCompanyRealm(): Flowable<CompanyDtoRealm> {
        return sessionInteractor.getUserSession()
                .flatMapPublisher { companyRepository.observeCompanyRealm(it.companyId) }
    }

    /**
     * Not scoped to the session; the timestamp is passed through unchanged.
     */
    override fun refreshCompanies(timestamp: Long): Completable {
        return companyRepository.refreshCompanies(timestamp)
    }

    override fun createCompany(name: String): Completable {
        return companyRepository.createCompany(name)
    }

    override fun addBillToCompany(billId: String): Completable {
        return sessionInteractor.getUserSession()
                .flatMapCompletable { companyRepository.addBillToCompany(it.companyId, billId) }
    }

    override fun removeBillFromCompany(billId: String): Completable {
        return sessionInteractor.getUserSession()
                .flatMapCompletable { companyRepository.removeBillFromCompany(it.companyId, billId) }
    }
}
