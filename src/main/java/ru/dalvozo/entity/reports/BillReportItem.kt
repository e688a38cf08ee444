/*
 * One priced line of a bill report, mapped to JSON by Gson.
 */
package ru.dalvozo.entity.reports

import com.google.gson.annotations.SerializedName

/**
 * Position and rate number default to empty strings when a Kotlin constructor call omits them.
 */
data class BillReportItem(
    val positionInEstimate: String = "",
    @SerializedName("activityName") val itemName: String,
    val measure: String,
    val quantity: Double,
    val unitRateNumber: String = "",
    val unitPrice: Double
)
