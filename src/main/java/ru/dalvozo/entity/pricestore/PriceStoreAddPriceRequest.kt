/*
 * Gson request body pairing an id with a company id sent as company_guid.
 */
package ru.dalvozo.entity.pricestore

import com.google.gson.annotations.SerializedName

data class PriceStoreAddPriceRequest(
    @SerializedName("company_guid")
    val companyId: String,
    val id: String
)
