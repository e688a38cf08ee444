package ru.dalvozo.presentation.service.container

import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo

/**
 * The screen holding the chosen-services and price-list tabs, told by them of what they can't
 * handle alone.
 */
interface ServicesContainerListener {

    fun onTempServiceCreated(serviceInfo: ServiceCreatingInfo)
}
