package ru.dalvozo.entity.transaction.payment

import com.google.gson.annotations.SerializedName

/**
 * A payment as the backend sends it; times are in seconds. receiverType 0 pays into the
 * receiver's own wallet, 1 into the working one.
 */
data class PaymentResponse(
    @SerializedName("guid") val id: String,
    val amount: Double,
    val date: Long,
    val description: String? = null,
    @SerializedName("creator") val creatorId: String? = null,
    @SerializedName("sender") val senderId: String? = null,
    @SerializedName("receiver") val receiverId: String? = null,
    @SerializedName("receiver_type") val receiverType: Int = 0,
    @SerializedName("stroiobject") val projectId: String? = null,
    val tags: List<String>? = null,
    @SerializedName("img") val images: List<String>? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean = false,
    @SerializedName("verification_status") val verificationStatus: Int = 0,
    @SerializedName("verified_by") val verifierContractorId: String? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null
)
