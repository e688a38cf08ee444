/*
 * Gson-mapped confirmation block: a required type, plus optional confirmation and return URLs
 * under snake_case JSON names.
 */
package ru.dalvozo.entity.yookassa

import com.google.gson.annotations.SerializedName

data class YookassaConfirmation(
    @SerializedName("confirmation_url")
    val confirmationUrl: String? = null,
    val type: String,
    @SerializedName("return_url")
    val returnUrl: String?,
)
