/*
 * Stores and reads contractors through BaseLocalStore, filtering with
 * ContractorQueryParamsApplier, and builds new contractors from the creation form. Prefs supplies
 * the session's company and user for a new contractor. Methods ending in Realm give managed
 * objects; the others detach them with copyFromRealm.
 */
package ru.dalvozo.model.data.store.contractor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.contractor.ContractorResponse
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo
import ru.dalvozo.utils.IdUtils
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

/**
 * Prefs is read only by createContractorDto.
 */
class ContractorLocalStore(
    private val contractorResponseMapper: ContractorResponseMapper,
    private val prefs: Prefs
) : BaseLocalStore<ContractorDtoRealm>(ContractorDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveContractors(contractors: List<ContractorResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(contractors.map { contractorResponseMapper.map(it) })
        }

    /**
     * Uses insertOrUpdate, the same write as updateContractor, so saving an id that is already
     * stored replaces that contractor.
     */
    fun saveContractor(contractor: ContractorDtoRealm): Completable =
        completableTransaction { it.insertOrUpdate(contractor) }

    fun updateContractor(contractor: ContractorDtoRealm): Completable = saveItem(contractor)

    fun getContractor(id: String): Single<ContractorDtoRealm> = getItem(id)

    fun getContractorRealm(id: String): Single<ContractorDtoRealm> = getItemRealm(id)

    fun getContractors(queryParams: ContractorQueryParams): Single<List<ContractorDtoRealm>> =
        getItems(ContractorQueryParamsApplier.from(queryParams))

    fun getContractorsRealm(queryParams: ContractorQueryParams): Single<List<ContractorDtoRealm>> =
        getItemsRealm(ContractorQueryParamsApplier.from(queryParams))

    /**
     * Each emission is copied out, so subscribers get snapshots that later writes do not change.
     */
    fun observeContractor(id: String): Flowable<ContractorDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeContractorRealm(id: String): Flowable<ContractorDtoRealm> = observeRealm(id)

    fun observeContractors(queryParams: ContractorQueryParams): Flowable<List<ContractorDtoRealm>> =
        observeAll(ContractorQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeContractorsRealm(queryParams: ContractorQueryParams): Flowable<List<ContractorDtoRealm>> =
        observeAllRealm(ContractorQueryParamsApplier.from(queryParams))

    /**
     * Counts only records whose isDeleted equals the params' value; for example, of two otherwise
     * matching contractors with one marked deleted, the default params count 1.
     */
    fun getCount(queryParams: ContractorQueryParams): Single<Int> =
        countItems(ContractorQueryParamsApplier.from(queryParams))

    /**
     * Detached copies, read on the calling thread.
     */
    fun getContractorsAsync(queryParams: ContractorQueryParams): List<ContractorDtoRealm> =
        copyFromRealm(query(ContractorQueryParamsApplier.from(queryParams)).findAll())

    /**
     * Builds a new contractor of the session's company from the form; it is stored by
     * saveContractor.
     */
    fun createContractorDto(info: ContractorCreatingInfo): ContractorDtoRealm = RealmUtils.transaction {
        // Read once and used for both companyId and the company lookup, so the two agree;
        // creatorId reads the session again.
        val companyId = prefs.userSession.companyId
        // With no category chosen, categoryId falls back through orEmpty and category stays null.
        ContractorDtoRealm(
            id = IdUtils.createNewId(),
            title = info.name,
            description = info.description,
            phone = info.phone,
            email = info.email,
            companyId = companyId,
            categoryId = info.category?.id.orEmpty(),
            creatorId = prefs.userSession.userId,
            isInvited = info.isInvited,
            company = RealmUtils.find(CompanyDtoRealm::class.java, companyId),
            category = info.category
        )
    }

    /**
     * Deletes every match in one transaction. Only records whose isDeleted equals the params'
     * value are touched, so the default params leave records marked deleted in place.
     */
    fun removeContractors(queryParams: ContractorQueryParams): Completable =
        completableTransaction { query(ContractorQueryParamsApplier.from(queryParams)).findAll().deleteAllFromRealm() }
}
