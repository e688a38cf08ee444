/*
 * Gson reads the JSON key "stroiobjects" into projects; transactions are grouped separately.
 */
package ru.dalvozo.entity.demo

import com.google.gson.annotations.SerializedName

data class DemoInfoResponse(
    val transactions: DemoTransactions,
    @SerializedName("stroiobjects") val projects: List<String>,
    val contractors: List<String>
)
