/*
 * Reads the price list from the local service and category stores, limited to the session's
 * companyId. Each create or edit goes to the backend first, then refreshServices(0) reloads
 * categories and services. Separately, the class holds two in-memory lists, chosen services and
 * temporary services, which screens fill, read and clear while an estimate or invoice is being
 * made. Because the instance is a Singleton, both lists are shared by all its callers and last
 * until cleared.
 */
package ru.dalvozo.model.interactor.service

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.entity.service.ServiceCategoryResponse
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.model.data.database.service.ServiceDto
import ru.dalvozo.model.data.database.service.editWithCreateInfo
import ru.dalvozo.model.data.database.service.toServiceRequest
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.store.service.ServiceLocalStore
import ru.dalvozo.model.data.store.service.ServiceQueryParams
import ru.dalvozo.model.data.store.servicecategory.ServiceCategoryLocalStore
import ru.dalvozo.model.data.store.servicecategory.ServiceCategoryQueryParams
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.utils.IdUtils

/**
 * The chosen and temporary services live here, in memory, while a transaction is being made.
 */
@Singleton
class ServiceInteractorImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val serviceLocalStore: ServiceLocalStore,
    private val serviceCategoryLocalStore: ServiceCategoryLocalStore,
    private val sessionInteractor: SessionInteractor
) : ServiceInteractor {

    /**
     * Read only through getChoosenServices, which returns a copy of the list, although the
     * ServiceWrapper objects inside are the same ones.
     */
    private val choosenServices = mutableListOf<ServiceWrapper>()

    /**
     * Filled one at a time by addTempService. Nothing in this class sends these services to the
     * backend.
     */
    private val tempServices = mutableListOf<ServiceWrapper>()

    /**
     * Categories are saved first, so the services find theirs.
     */
    override fun refreshServices(lastRefreshTime: Long): Completable =
        sessionInteractor.getUserSession()
            .flatMapCompletable { session ->
                group101Api.getServiceCategories(session.companyId, lastRefreshTime)
                    .flatMapCompletable { serviceCategoryLocalStore.saveServiceCategories(it) }
                    .andThen(group101Api.getServices(session.companyId, lastRefreshTime))
                    .flatMapCompletable { serviceLocalStore.saveServices(it) }
            }

    /**
     * Counts only what the local store holds, so the number reflects the last refresh.
     */
    override fun getServicesCount(): Single<Int> =
        sessionInteractor.getUserSession()
            .flatMap { serviceLocalStore.getCount(ServiceQueryParams(companyId = it.companyId)) }

    override fun saveChoosenServices(services: MutableList<ServiceWrapper>) {
        // Clearing first makes this a replacement rather than an append, so an empty list empties
        // the selection.
        choosenServices.clear()
        choosenServices.addAll(services)
    }

    override fun getChoosenServices(): List<ServiceWrapper> = choosenServices.toList()

    override fun clearChoosenServices() {
        choosenServices.clear()
    }

    override fun getTempServices(): List<ServiceWrapper> = tempServices.toList()

    override fun clearTempServices() {
        tempServices.clear()
    }

    override fun addTempService(info: ServiceCreatingInfo) {
        // The service exists only in memory, with a freshly made id. Without a category, its
        // categoryId is empty.
        val service = ServiceDtoRealm(
            id = IdUtils.createNewId(),
            title = info.name,
            measureUnit = info.measure,
            categoryId = info.category?.id.orEmpty(),
            category = info.category
        )
        // isNew marks it as made up here. The quantity starts at 1 both as a number and as text,
        // so the two agree.
        tempServices.add(ServiceWrapper(service, isNew = true, initialAmount = 1.0, initialAmountString = "1"))
    }

    /**
     * Sorted by position in ascending order, whatever order the store returns.
     * createServiceCategory relies on the list's size as the next position.
     */
    override fun getServiceCategories(): Single<List<ServiceCategoryDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMap { serviceCategoryLocalStore.getServiceCategoriesRealm(ServiceCategoryQueryParams(companyId = it.companyId)) }
            .map { categories -> categories.sortedBy { it.position } }

    /**
     * The new category goes to the end of the list; the list is fetched again from the backend.
     */
    override fun createServiceCategory(title: String): Completable =
        Single.zip(sessionInteractor.getUserSession(), getServiceCategories()) { session, categories ->
            ServiceCategoryResponse(IdUtils.createNewId(), title, categories.size, session.companyId)
        }
            .flatMapCompletable { group101Api.createServiceCategory(it) }
            .andThen(refreshServices(0))

    /**
     * categoryId narrows the company's services to one category, and sortPosition orders them.
     */
    override fun getServices(categoryId: String): Single<List<ServiceDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMap { serviceLocalStore.getServicesRealm(ServiceQueryParams(companyId = it.companyId, categoryId = categoryId)) }
            .map { services -> services.sortedBy { it.sortPosition } }

    /**
     * Looks the service up by id alone, without checking the session's company.
     */
    override fun getService(serviceId: String): Single<ServiceDtoRealm> = serviceLocalStore.getService(serviceId)

    /**
     * The id is made here, not by the backend. The local store sees the new service only after the
     * refresh that follows.
     */
    override fun createService(info: ServiceCreatingInfo): Completable =
        sessionInteractor.getUserSession()
            .map { session ->
                ServiceDto(
                    id = IdUtils.createNewId(), categoryId = info.category?.id.orEmpty(), title = info.name,
                    cost = info.cost, price = info.price, webLink = info.webUrl,
                    companyId = session.companyId, measureUnit = info.measure
                )
            }
            .flatMapCompletable { group101Api.createService(it.toServiceRequest()) }
            .andThen(refreshServices(0))

    /**
     * Rebuilds a ServiceDto from every stored field before editWithCreateInfo applies the form, so
     * any field it leaves alone is sent as stored.
     */
    override fun editService(serviceId: String, info: ServiceCreatingInfo): Completable =
        serviceLocalStore.getService(serviceId)
            .map { service ->
                ServiceDto(
                    id = service.id, categoryId = service.categoryId, title = service.title, cost = service.cost,
                    price = service.price, webLink = service.webLink, companyId = service.companyId,
                    measureUnit = service.measureUnit
                ).editWithCreateInfo(info)
            }
            .flatMapCompletable { group101Api.editService(serviceId, it.toServiceRequest()) }
            .andThen(refreshServices(0))
}
