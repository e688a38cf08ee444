package ru.dalvozo.entity.transaction.income

import com.google.gson.annotations.SerializedName
import ru.dalvozo.entity.bill.ContractorProfitResponse

/**
 * An income as the backend sends it; times are in seconds.
 */
data class IncomeResponse(
    @SerializedName("guid") val id: String,
    val amount: Double,
    val date: Long,
    val description: String? = null,
    @SerializedName("creator") val creatorId: String? = null,
    @SerializedName("payer") val payerId: String? = null,
    @SerializedName("stroiobject") val projectId: String? = null,
    val tags: List<String>? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean = false,
    @SerializedName("verification_status") val verificationStatus: Int = 0,
    @SerializedName("verified_by") val verifierContractorId: String? = null,
    @SerializedName("dividend_recepients") val incomeDividendReceivers: List<ContractorProfitResponse>? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null
)
