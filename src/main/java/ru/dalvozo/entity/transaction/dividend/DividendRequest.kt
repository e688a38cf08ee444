/*
 * Holds a dividend transaction for JSON through Gson, whose @SerializedName annotations rename
 * properties to wire keys, for example receiverId to staff, objectIds to stroiobjects and
 * invoiceIds to expenses.
 */
package ru.dalvozo.entity.transaction.dividend

import com.google.gson.annotations.SerializedName

/**
 * Only id is required; every other field is nullable and defaults to null, so an instance can be
 * built from the id plus whichever fields are set.
 */
data class DividendRequest(
    @SerializedName("guid")
    val id : String,
    val percent: Double? = null,
    @SerializedName("staff")
    val receiverId: String? = null,
    val date: Long? = null,
    @SerializedName("stroiobjects")
    val objectIds: List<String>? = null,
    val tags: List<String>? = null,
    @SerializedName("creator")
    val creatorId: String? = null,
    val description: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean? = null,
    @SerializedName("verification_status")
    val verificationStatus: Int? = null,
    @SerializedName("transaction_type")
    val transactionType: Int? = null,
    @SerializedName("expenses")
    val invoiceIds: List<String>? = null,
    @SerializedName("incomes")
    val incomeIds:List<String>? = null,
    val total: Int? = null,
    @SerializedName("company")
    val companyId: String? = null,
    @SerializedName("verified_by")
    val verifierContractorId: String? = null
)
