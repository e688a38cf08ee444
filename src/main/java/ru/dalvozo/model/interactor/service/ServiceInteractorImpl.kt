package ru.dalvozo.model.interactor.service

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.store.service.ServiceLocalStore
import ru.dalvozo.model.data.store.service.ServiceQueryParams
import ru.dalvozo.model.data.store.servicecategory.ServiceCategoryLocalStore
import ru.dalvozo.model.data.store.servicecategory.ServiceCategoryQueryParams
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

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

    private val choosenServices = mutableListOf<ServiceWrapper>()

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

    override fun getServicesCount(): Single<Int> =
        sessionInteractor.getUserSession()
            .flatMap { serviceLocalStore.getCount(ServiceQueryParams(companyId = it.companyId)) }

    override fun getServiceCategories(): Single<List<ServiceCategoryDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMap { serviceCategoryLocalStore.getServiceCategoriesRealm(ServiceCategoryQueryParams(companyId = it.companyId)) }

    override fun saveChoosenServices(services: MutableList<ServiceWrapper>) {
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
}
