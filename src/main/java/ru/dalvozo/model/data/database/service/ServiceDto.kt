package ru.dalvozo.model.data.database.service

/**
 * A price-list service as sent to the backend.
 */
data class ServiceDto(
    val id: String,
    val categoryId: String,
    val title: String,
    val isDeleted: Boolean = false,
    val cost: Double,
    val price: Double,
    val webLink: String,
    val companyId: String,
    val measureUnit: String
)
