/*
 * Maps the backend's contractor JSON through Gson using the SerializedName keys, for example
 * contractor_category_id into categoryId. Every field except the guid is nullable or has a
 * default. The updated_at time arrives here, but Contractor has no field for it.
 */
package ru.dalvozo.entity.contractor

import com.google.gson.annotations.SerializedName

data class ContractorResponse(
    @SerializedName("guid")
    val id: String,
    val title: String? = null,
    @SerializedName("user_title")
    val userTitle: String? = null,
    @SerializedName("description_text")
    val description: String? = null,
    val phone: String? = null,
    @SerializedName("user_phone")
    val userPhone: String? = null,
    val email: String? = null,
    @SerializedName("company_email")
    val companyEmail: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean = false,
    @SerializedName("company_id")
    val companyId: String? = null,
    @SerializedName("contractor_category_id")
    val categoryId: String? = null,
    val inn: String? = null,
    @SerializedName("creator_id")
    val creatorId: String? = null,
    @SerializedName("is_activated")
    val isActivated: Boolean = false,
    @SerializedName("is_invited")
    val isInvited: Boolean = false,
    val avatar: String? = null,
    @SerializedName("updated_at")
    val updatedAt: Long? = null
)
