package ru.dalvozo.model.interactor.service

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

/**
 * The company's price list, and the services being chosen for an estimate or invoice.
 */
interface ServiceInteractor {

    /** Services and their categories changed since the given time. */
    fun refreshServices(lastRefreshTime: Long): Completable

    /** How many services the company's price list holds. */
    fun getServicesCount(): Single<Int>

    /** The company's price list by category. */
    fun getServiceCategories(): Single<List<ServiceCategoryDtoRealm>>

    fun saveChoosenServices(services: MutableList<ServiceWrapper>)

    fun getChoosenServices(): List<ServiceWrapper>

    fun clearChoosenServices()

    /** The services made up for the transaction being made, kept only until it is saved. */
    fun getTempServices(): List<ServiceWrapper>

    fun clearTempServices()
}
