/*
 * Parses a service category from the backend JSON. Only the guid has neither a null nor a default;
 * position is 0 unless given.
 */
package ru.dalvozo.entity.service

import com.google.gson.annotations.SerializedName

data class ServiceCategoryResponse(
    @SerializedName("guid")
    val id: String,
    val title: String? = null,
    val position: Int = 0,
    @SerializedName("company_id")
    val companyId: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean = false,
    @SerializedName("updated_at")
    val updatedAt: Long? = null
)
