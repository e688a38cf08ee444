/*
 * Gson writes each flag under its snake_case key. By default, the request removes transactions,
 * contractors and services but keeps projects unless needRemoveProjects is set true.
 */
package ru.dalvozo.entity.demo

import com.google.gson.annotations.SerializedName

data class DemoRemoveRequest(
    @SerializedName("company_id")
    val companyId: String,
    @SerializedName("delete_transactions")
    val needRemoveTransactions: Boolean = true,
    @SerializedName("delete_contractors")
    val needRemoveContractors: Boolean = true,
    @SerializedName("delete_stroiobject")
    val needRemoveProjects: Boolean = false,
    @SerializedName("delete_services")
    val needRemoveServices: Boolean = true
)
