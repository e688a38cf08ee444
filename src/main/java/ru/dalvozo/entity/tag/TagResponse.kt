/*
 * Gson shape of a tag returned by the server, mapping snake_case JSON keys onto fields; objectId
 * is read from the stroiobject key.
 */
package ru.dalvozo.entity.tag

import com.google.gson.annotations.SerializedName

data class TagResponse(
    @SerializedName("guid")
    val id: String,
    val title: String,
    @SerializedName("is_deleted")
    val isDeleted: Boolean = false,
    @SerializedName("company_id")
    val companyId: String?,
    @SerializedName("stroiobject")
    val objectId: String? = null,
    @SerializedName("is_company_tag")
    val isCompanyTag: Boolean? = false
)
