/*
 * Stores and reads service categories through BaseLocalStore, filtering with
 * ServiceCategoryQueryParamsApplier. Backend responses are mapped in bulk by
 * saveServiceCategories; single models go in with saveServiceCategory or updateServiceCategory.
 * Methods ending in Realm give managed objects; the others detach them with copyFromRealm.
 */
package ru.dalvozo.model.data.store.servicecategory

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.service.ServiceCategoryResponse
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryResponseMapper
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class ServiceCategoryLocalStore(
    private val serviceCategoryResponseMapper: ServiceCategoryResponseMapper
) : BaseLocalStore<ServiceCategoryDtoRealm>(ServiceCategoryDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveServiceCategories(categories: List<ServiceCategoryResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(categories.map { serviceCategoryResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than insertOrUpdate; replacing a stored category goes through
     * updateServiceCategory and saveItem.
     */
    fun saveServiceCategory(category: ServiceCategoryDtoRealm): Completable =
        completableTransaction { it.insert(category) }

    fun updateServiceCategory(category: ServiceCategoryDtoRealm): Completable = saveItem(category)

    /**
     * Detached, so edits to it change nothing stored until it is passed to updateServiceCategory.
     */
    fun getServiceCategory(id: String): Single<ServiceCategoryDtoRealm> = getItem(id)

    fun getServiceCategoryRealm(id: String): Single<ServiceCategoryDtoRealm> = getItemRealm(id)

    fun getServiceCategories(queryParams: ServiceCategoryQueryParams): Single<List<ServiceCategoryDtoRealm>> =
        getItems(ServiceCategoryQueryParamsApplier.from(queryParams))

    fun getServiceCategoriesRealm(queryParams: ServiceCategoryQueryParams): Single<List<ServiceCategoryDtoRealm>> =
        getItemsRealm(ServiceCategoryQueryParamsApplier.from(queryParams))

    /**
     * Each emission is copied out, so subscribers get snapshots that later writes do not change.
     */
    fun observeServiceCategory(id: String): Flowable<ServiceCategoryDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeServiceCategoryRealm(id: String): Flowable<ServiceCategoryDtoRealm> = observeRealm(id)

    /**
     * Re-runs the query on each change and copies the whole result list.
     */
    fun observeServiceCategories(queryParams: ServiceCategoryQueryParams): Flowable<List<ServiceCategoryDtoRealm>> =
        observeAll(ServiceCategoryQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    /**
     * Managed lists, usable only on the thread whose Realm produced them.
     */
    fun observeServiceCategoriesRealm(queryParams: ServiceCategoryQueryParams): Flowable<List<ServiceCategoryDtoRealm>> =
        observeAllRealm(ServiceCategoryQueryParamsApplier.from(queryParams))

    /**
     * Runs the same filter as getServiceCategories and returns only the size of the result.
     */
    fun getCount(queryParams: ServiceCategoryQueryParams): Single<Int> =
        countItems(ServiceCategoryQueryParamsApplier.from(queryParams))
}
