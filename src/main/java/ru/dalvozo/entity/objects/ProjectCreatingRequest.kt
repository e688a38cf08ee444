/*
 * Describes the body of a project-creation request as a Kotlin data class serialized with Gson,
 * where SerializedName maps most properties to snake_case keys. Defaults cover status, deletion
 * flag, media URLs, profitability and bill profits when a caller omits them in the constructor.
 */
package ru.dalvozo.entity.objects

import com.google.gson.annotations.SerializedName
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.entity.bill.billprofit.BillProfit

/**
 * Unannotated properties such as tax, profitability, photo, deadline, status and partners are
 * written under their Kotlin names, so renaming one changes its JSON key.
 */
data class ProjectCreatingRequest(
    @SerializedName("guid")
    val id : String,
    val tax : Double,
    val profitability : Double = 0.0,
    @SerializedName("created_at")
    val createdAt : Long? = null,
    @SerializedName("title")
    val name : String,
    @SerializedName("company_id")
    val companyId : String,
    @SerializedName("contractor_id")
    val contractorId : String,
    @SerializedName("address")
    val address : String,
    @SerializedName("area")
    val square : Double?,
    val photo : String = "",
    @SerializedName("video_stream_url")
    val videoStream : String = "",
    val deadline : Long,
    val status : Int = 1,
    @SerializedName("bills")
    val billIds : List<String>,
    @SerializedName("is_deleted")
    val isDeleted : Boolean = false,
    val partners : List<String>,
    @SerializedName("creator_id")
    val creatorId : String,
    @SerializedName("bill_profit")
    val billProfits : List<BillProfit> = emptyList(),
    @SerializedName("manager")
    val managerId : String,
    @SerializedName("dividend_recepients")
    val incomeDividendReceivers : List<ContractorProfitResponse>? = null
)
