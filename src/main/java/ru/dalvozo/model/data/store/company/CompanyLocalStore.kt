/*
 * Stores companies from the backend and reads them back by id, as detached copies or as managed
 * objects, on top of BaseLocalStore.
 */
package ru.dalvozo.model.data.store.company

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.company.CompanyResponseMapper
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

/**
 * Marked for one shared instance in its injection scope; the constructor takes the mapper that
 * turns each CompanyResponse into the stored form.
 */
@Singleton
class CompanyLocalStore @Inject constructor(
    private val companyResponseMapper: CompanyResponseMapper
) : BaseLocalStore<CompanyDtoRealm>(CompanyDtoRealm::class.java) {

    /**
     * Maps every response before the single insertOrUpdate call, replacing stored companies with
     * the same id.
     */
    fun saveCompanies(companies: List<CompanyResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(companies.map { companyResponseMapper.map(it) })
        }

    fun getCompany(id: String): Single<CompanyDtoRealm> = getItem(id)

    fun getCompanyRealm(id: String): Single<CompanyDtoRealm> = getItemRealm(id)

    fun observeCompany(id: String): Flowable<CompanyDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeCompanyRealm(id: String): Flowable<CompanyDtoRealm> = observeRealm(id)
}
