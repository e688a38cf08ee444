package ru.dalvozo.entity.transaction.pendingfunds

import com.google.gson.annotations.SerializedName

/**
 * Pending funds as the backend sends them; times are in seconds.
 */
data class PendingFundsResponse(
    @SerializedName("guid") val id: String,
    val amount: Double,
    val date: Long,
    val description: String? = null,
    @SerializedName("contractor_to") val contractorTo: String,
    @SerializedName("contractor_from") val contractorFrom: String,
    @SerializedName("verified_by") val verifierContractorId: String? = null,
    @SerializedName("stroiobject") val projectId: String? = null,
    val tags: List<String> = listOf(),
    @SerializedName("img") val images: List<String> = listOf(),
    @SerializedName("is_deleted") val isDeleted: Boolean = false,
    @SerializedName("verification_status") val verificationStatus: Int = 0,
    @SerializedName("updated_at") val updatedAt: Long? = null
)
