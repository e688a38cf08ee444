/*
 * Describes a pending funds record as Gson maps it to JSON, where @SerializedName gives the wire
 * key for each property whose Kotlin name differs.
 */
package ru.dalvozo.entity.transaction.pendingfunds

import com.google.gson.annotations.SerializedName

/**
 * Only id must be given. Every other field is nullable or has a default, so one instance can carry
 * a partial record, and isDeleted stays false unless set.
 */
data class PendingFundsRequest(
    @SerializedName("guid") val id: String,
    val amount: Double? = null,
    val date: Long? = null,
    @SerializedName("stroiobject") val projectId: String? = null,
    val description: String? = null,
    @SerializedName("company") val companyId: String? = null,
    @SerializedName("contractor_from") val contractorFrom: String? = null,
    @SerializedName("contractor_to") val contractorTo: String? = null,
    val tags: List<String>? = null,
    @SerializedName("verification_status") val verificationStatus: Int? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean = false,
    @SerializedName("img") val images: List<String>? = null,
    @SerializedName("verified_by") val verifierContractorId: String? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null
)
