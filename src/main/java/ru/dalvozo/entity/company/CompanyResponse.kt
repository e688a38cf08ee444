package ru.dalvozo.entity.company

import com.google.gson.annotations.SerializedName

/**
 * A company as the backend lists it for the signed-in user: userContractorId is the user's own
 * contractor in it, userCategoryType the type number of that contractor's role.
 */
data class CompanyResponse(
    @SerializedName("guid")
    val id: String,
    val title: String? = null,
    val address: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val requisites: String? = null,
    @SerializedName("user_contractor_id")
    val userContractorId: String,
    @SerializedName("user_category_type")
    val userCategoryType: Int,
    @SerializedName("is_deleted")
    val isDeleted: Boolean = false,
    @SerializedName("creator_id")
    val creatorId: String,
    @SerializedName("estimate_counter")
    val estimateCounter: Int = 0,
    @SerializedName("bills")
    val billIds: List<String>? = null,
    @SerializedName("partners")
    val partnerIds: List<String>? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null,
    val region: String? = null,
    val city: String? = null,
    @SerializedName("updated_at")
    val updatedAt: Long? = null
)
