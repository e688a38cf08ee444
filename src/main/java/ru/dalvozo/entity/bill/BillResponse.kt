/*
 * Gson target for a bill read from JSON. It carries the request fields plus the updatedAt and
 * createdAt timestamps as Long values, and only title and companyId have defaults.
 */
package ru.dalvozo.entity.bill

import com.google.gson.annotations.SerializedName

data class BillResponse(
    val title: String? = null,
    @SerializedName("guid")
    val id: String,
    @SerializedName("bill_type")
    val billType: Int,
    @SerializedName("company_id")
    val companyId: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("updated_at")
    val updatedAt: Long,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("profit_percent")
    val billPercent: Double?,
    @SerializedName("tax_percent")
    val taxPercent: Double?,
    @SerializedName("dividend_recepients")
    val dividendReceivers: List<ContractorProfitResponse>?,
    @SerializedName("profitability_recepients")
    val profitabilityReceivers: List<ContractorProfitResponse>?
)
