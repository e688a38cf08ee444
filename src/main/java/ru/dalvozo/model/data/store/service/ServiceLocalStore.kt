/*
 * Stores and reads services through BaseLocalStore, filtering with ServiceQueryParamsApplier,
 * which can also narrow by categoryId. Methods ending in Realm give managed objects; the others
 * detach them with copyFromRealm.
 */
package ru.dalvozo.model.data.store.service

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.service.ServiceResponse
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.model.data.database.realm.service.ServiceResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class ServiceLocalStore(
    private val serviceResponseMapper: ServiceResponseMapper,
    private val prefs: Prefs
) : BaseLocalStore<ServiceDtoRealm>(ServiceDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveServices(services: List<ServiceResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(services.map { serviceResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than insertOrUpdate; replacing a stored service goes through
     * updateService and saveItem.
     */
    fun saveService(service: ServiceDtoRealm): Completable =
        completableTransaction { it.insert(service) }

    fun updateService(service: ServiceDtoRealm): Completable = saveItem(service)

    fun getService(id: String): Single<ServiceDtoRealm> = getItem(id)

    fun getServiceRealm(id: String): Single<ServiceDtoRealm> = getItemRealm(id)

    /**
     * Detached copies of every match, read in one transaction by getItems.
     */
    fun getServices(queryParams: ServiceQueryParams): Single<List<ServiceDtoRealm>> =
        getItems(ServiceQueryParamsApplier.from(queryParams))

    fun getServicesRealm(queryParams: ServiceQueryParams): Single<List<ServiceDtoRealm>> =
        getItemsRealm(ServiceQueryParamsApplier.from(queryParams))

    fun observeService(id: String): Flowable<ServiceDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeServiceRealm(id: String): Flowable<ServiceDtoRealm> = observeRealm(id)

    /**
     * Re-runs the query on each change and copies the whole result list, so subscribers hold
     * snapshots.
     */
    fun observeServices(queryParams: ServiceQueryParams): Flowable<List<ServiceDtoRealm>> =
        observeAll(ServiceQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeServicesRealm(queryParams: ServiceQueryParams): Flowable<List<ServiceDtoRealm>> =
        observeAllRealm(ServiceQueryParamsApplier.from(queryParams))

    /**
     * Counts only records whose isDeleted matches the params; for example, of three otherwise
     * matching services with one marked deleted, the default params count 2.
     */
    fun getCount(queryParams: ServiceQueryParams): Single<Int> =
        countItems(ServiceQueryParamsApplier.from(queryParams))
}
