package ru.dalvozo.presentation.service.adapter

/**
 * A row that stands for a service, so a list can find the row of a changed service.
 */
interface ServicesComparable {
    fun areServicesTheSame(serviceWrapper: ServiceWrapper): Boolean
}
