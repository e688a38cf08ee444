/*
 * Holds one project record read from JSON by Gson, mapping the server's field keys onto Kotlin
 * property names, with nested lists of bill-profit and dividend-recipient objects.
 */
package ru.dalvozo.entity.objects

import com.google.gson.annotations.SerializedName
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.entity.bill.billprofit.BillProfit

/**
 * Annotated properties take their JSON key from the annotation, so "title" fills name and "area"
 * fills square. Unannotated ones (deadline, photo, tax, partners) use the property name itself as
 * the key.
 */
data class ProjectResponse(
    @SerializedName("title")
    val name: String? = null,
    @SerializedName("guid")
    val id: String,
    val deadline: Long?,
    val photo: String? = null,
    val tax: Double?,
    @SerializedName("bills")
    val billIds: List<String>?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("area")
    val square: Double?,
    @SerializedName("contractor_id")
    val contractorId: String? = null,
    @SerializedName("creator_guid")
    val creatorId: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("company_id")
    val companyId: String? = null,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("updated_at")
    val updatedAt: Long,
    @SerializedName("created_at")
    val createdAt: Long?,
    @SerializedName("bill_profit")
    val billProfitList: List<BillProfit>?,
    val partners: List<String>?,
    @SerializedName("manager")
    val managerId: String?,
    @SerializedName("dividend_recepients")
    val incomeDividendReceivers: List<ContractorProfitResponse>?,
    @SerializedName("video_stream_url")
    val videoStream: String?,
)
