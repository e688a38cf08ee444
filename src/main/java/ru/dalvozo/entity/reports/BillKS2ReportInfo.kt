/*
 * Carries a bill report's header fields and its line items for Gson mapping.
 */
package ru.dalvozo.entity.reports

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names; for example, customer maps to client and
 * estimateDetails maps to billItems.
 */
data class BillKS2ReportInfo(
    @SerializedName("customer") val client: String,
    val contractor: String,
    @SerializedName("project") val projectNameAndAddress: String,
    @SerializedName("objectName") val projectName: String,
    val reportFromDate: String,
    val reportToDate: String,
    @SerializedName("estimateDetails") val billItems: List<BillReportItem>,
    val companyId: String,
    val isSubscribed: Boolean
)
