package ru.dalvozo.entity.transaction.estimate

import com.google.gson.annotations.SerializedName
import ru.dalvozo.entity.service.ServiceItemResponse

/**
 * An estimate as the backend sends it; times are in seconds.
 */
data class EstimateResponse(
    @SerializedName("guid") val id: String,
    val expense: Double = 0.0,
    @SerializedName("actual_expenses") val realExpense: Double = 0.0,
    val profit: Double = 0.0,
    @SerializedName("profit_percent") val profitPercent: Double = 0.0,
    val tax: Double = 0.0,
    @SerializedName("client") val clientId: String? = null,
    @SerializedName("bill") val billId: String? = null,
    @SerializedName("stroiobject") val projectId: String? = null,
    @SerializedName("services") val serviceItems: List<ServiceItemResponse>? = null,
    val date: Long,
    val description: String? = null,
    @SerializedName("creator") val creatorId: String? = null,
    @SerializedName("verification_status") val verificationStatus: Int = 0,
    @SerializedName("verified_by") val verifierContractorId: String? = null,
    @SerializedName("img") val images: List<String>? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean = false,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null
)
