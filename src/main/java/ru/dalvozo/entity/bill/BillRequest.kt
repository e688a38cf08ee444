/*
 * Gson body for sending a bill. SerializedName gives each field its JSON key, so id is sent as
 * guid and billType as a plain Int rather than the enum.
 */
package ru.dalvozo.entity.bill

import com.google.gson.annotations.SerializedName

data class BillRequest(
    val title: String,
    @SerializedName("guid")
    val id: String,
    @SerializedName("bill_type")
    val billType: Int,
    @SerializedName("company")
    val companyId: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean = false,
    @SerializedName("profit_percent")
    val billPercent: Double? = null,
    @SerializedName("tax_percent")
    val taxPercent: Double? = null,
    @SerializedName("dividend_recepients")
    val dividendReceivers: List<ContractorProfitResponse>? = null,
    @SerializedName("profitability_recepients")
    val profitabilityReceivers: List<ContractorProfitResponse>? = null
)
