/*
 * Describes one service record read from JSON by Gson, with a deletion flag and its creation and
 * update times held as Long numbers.
 */
package ru.dalvozo.entity.service

import com.google.gson.annotations.SerializedName

/**
 * The guid key fills id and price_store_service_id fills priceStoreId, so these names differ from
 * the JSON keys.
 */
data class ServiceResponse(
    val title: String? = null,
    @SerializedName("category")
    val categoryId: String?,
    @SerializedName("price_store_service_id")
    val priceStoreId: String?,

    @SerializedName("unit_of_measure")
    val unitOfMeasure: String?,
    @SerializedName("cost_per_unit")
    val costPerUnit: Double,
    @SerializedName("price_per_unit")
    val pricePerUnit: Double,

    @SerializedName("web_link")
    val webLink: String? = null,
    val position: Int,
    @SerializedName("guid")
    val id: String,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,

    @SerializedName("updated_at")
    val updatedAt: Long,
    @SerializedName("created_at")
    val createdAt: Long,
)
