package ru.dalvozo.entity.bill

import com.google.gson.annotations.SerializedName

/**
 * A receiver of a share on the wire: the contractor's guid and the percent.
 */
data class ContractorProfitResponse(
    @SerializedName("contractor")
    val contractorId: String,
    val percent: Double
)
