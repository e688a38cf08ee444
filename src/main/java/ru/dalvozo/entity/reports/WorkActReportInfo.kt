/*
 * Holds the fields of a performed-works act report, mapped to JSON by Gson.
 */
package ru.dalvozo.entity.reports

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names; for example, locality maps to city and
 * roomArea maps to square.
 */
data class WorkActReportInfo(
    val performedWorksActDate: String,
    val companyId: String,
    @SerializedName("locality") val city: String,
    @SerializedName("customerFullName") val clientName: String,
    @SerializedName("supplierFullName") val supplierFullName: String,
    @SerializedName("livingQuartersAddress") val address: String,
    @SerializedName("roomArea") val square: Double,
    val totalAmount: String,
    val isSubscribed: Boolean
)
