/*
 * The request body for a service. Gson writes each property under its SerializedName key:
 * serviceId as guid, cost as cost_per_unit, price as price_per_unit, measureUnit as
 * unit_of_measure. Title is written under its own name.
 */
package ru.dalvozo.entity.service

import com.google.gson.annotations.SerializedName

data class CreateServiceRequest(
    @SerializedName("guid")
    val serviceId: String,
    @SerializedName("category")
    val serviceCategoryId: String,
    val title: String,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("cost_per_unit")
    val cost: Double,
    @SerializedName("price_per_unit")
    val price: Double,
    @SerializedName("web_link")
    val webLink: String,
    @SerializedName("company_id")
    val companyId: String,
    @SerializedName("unit_of_measure")
    val measureUnit: String
)
