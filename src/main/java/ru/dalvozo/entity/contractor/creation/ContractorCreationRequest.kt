package ru.dalvozo.entity.contractor.creation

import com.google.gson.annotations.SerializedName

/**
 * What the backend takes to create or edit a contractor.
 */
data class ContractorCreationRequest(
    @SerializedName("guid")
    val id: String,
    val email: String,
    val title: String,
    @SerializedName("description_text")
    val descriptionText: String,
    @SerializedName("user_title")
    val userTitle: String,
    val phone: String,
    @SerializedName("user_phone")
    val userPhone: String,
    @SerializedName("contractor_category_id")
    val contractorCategoryId: String,
    @SerializedName("company_id")
    val companyId: String,
    @SerializedName("is_invited")
    val isInvited: Boolean,
    @SerializedName("is_deleted")
    val isDeleted: Boolean
)
