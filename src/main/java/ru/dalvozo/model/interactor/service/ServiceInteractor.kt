package ru.dalvozo.model.interactor.service

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

/**
 * The company's price list, and the services being chosen for an estimate or invoice.
 */
interface ServiceInteractor {

    /** Services and their categories changed since the given time. */
    fun refreshServices(lastRefreshTime: Long): Completable

    /** How many services the company's price list holds. */
    fun getServicesCount(): Single<Int>

    fun saveChoosenServices(services: MutableList<ServiceWrapper>)

    fun getChoosenServices(): List<ServiceWrapper>

    fun clearChoosenServices()

    /** The services made up for the transaction being made, kept only until it is saved. */
    fun getTempServices(): List<ServiceWrapper>

    fun clearTempServices()

    /** Adds a service made up for the transaction being made, chosen with a quantity of one. */
    fun addTempService(info: ServiceCreatingInfo)

    /** The session company's price-list categories, in their order, each with its services. */
    fun getServiceCategories(): Single<List<ServiceCategoryDtoRealm>>

    fun createServiceCategory(title: String): Completable

    /** A category's services, in their order. */
    fun getServices(categoryId: String): Single<List<ServiceDtoRealm>>

    fun getService(serviceId: String): Single<ServiceDtoRealm>

    fun createService(info: ServiceCreatingInfo): Completable

    fun editService(serviceId: String, info: ServiceCreatingInfo): Completable
}
