/*
 * Holds one service line read from JSON by Gson, where the annotations map snake_case keys such as
 * cost_per_unit onto camelCase properties.
 */
package ru.dalvozo.entity.service

import com.google.gson.annotations.SerializedName

/**
 * Properties without an annotation, such as position and amount, are matched by their own names.
 */
data class ServiceItemResponse(
    @SerializedName("guid")
    val id: String,
    val title: String? = null,
    @SerializedName("category_title")
    val categoryTitle: String?,
    @SerializedName("category_guid")
    val categoryId: String?,
    @SerializedName("service_guid")
    val serviceId: String?,
    @SerializedName("unit_of_measure")
    val unitOfMeasure: String?,
    @SerializedName("cost_per_unit")
    val costPerUnit: Double,
    @SerializedName("price_per_unit")
    val pricePerUnit: Double,
    val position: Int?,
    val categoryPosition: Int?,
    val amount: Double
)
