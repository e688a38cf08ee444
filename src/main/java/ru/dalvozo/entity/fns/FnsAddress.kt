/*
 * Maps the single address key of a JSON payload to a nullable string.
 */
package ru.dalvozo.entity.fns

import com.google.gson.annotations.SerializedName

data class FnsAddress(
    @SerializedName("АдресПолн")
    val address: String?,
)
