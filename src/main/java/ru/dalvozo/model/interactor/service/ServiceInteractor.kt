package ru.dalvozo.model.interactor.service

import io.reactivex.Completable
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

/**
 * The company's price list, and the services being chosen for an estimate or invoice.
 */
interface ServiceInteractor {

    /** Services and their categories changed since the given time. */
    fun refreshServices(lastRefreshTime: Long): Completable

    fun saveChoosenServices(services: MutableList<ServiceWrapper>)

    fun getChoosenServices(): List<ServiceWrapper>

    fun clearChoosenServices()

    fun clearTempServices()
}
