/*
 * Holds a dividend transaction read from JSON through Gson, using the same key names as
 * DividendRequest, such as guid, staff and expenses.
 */
package ru.dalvozo.entity.transaction.dividend

import com.google.gson.annotations.SerializedName

/**
 * Here most fields are non-null; only staffId, creatorId, description and updatedAt may be null,
 * and updatedAt has no counterpart in the request.
 */
data class DividendResponse(
    @SerializedName("guid")
    val id: String,
    val percent: Double,
    @SerializedName("staff")
    val staffId: String? = null,
    val date: Long,
    @SerializedName("stroiobjects")
    val objectIds: List<String>,
    val tags: List<String>,
    @SerializedName("creator")
    val creatorId: String? = null,
    val description: String?,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("verification_status")
    val verificationStatus: Int,
    @SerializedName("transaction_type")
    val transactionType:Int,
    @SerializedName("expenses")
    val invoiceIds: List<String>,
    @SerializedName("incomes")
    val incomeIds:List<String>,
    @SerializedName("updated_at")
    val updatedAt: Long? = null
)
