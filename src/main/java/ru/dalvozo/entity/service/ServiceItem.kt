package ru.dalvozo.entity.service

/**
 * A service as it stands on a transaction: a copy of the price-list entry with its amount.
 */
data class ServiceItem(
    val id: String,
    val title: String,
    val categoryTitle: String,
    val categoryId: String,
    val serviceId: String,
    val unitOfMeasure: String,
    val costPerUnit: Double,
    val pricePerUnit: Double,
    val position: Int,
    val categoryPosition: Int,
    val amount: Double
)
