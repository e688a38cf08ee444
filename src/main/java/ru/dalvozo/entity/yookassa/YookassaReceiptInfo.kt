package ru.dalvozo.entity.yookassa

import com.google.gson.annotations.SerializedName

/**
 * The buyer a receipt is sent to.
 */
data class YookassaReceiptInfo(
    @SerializedName("full_name")
    val fullName: String? = null,
    val email: String? = null,
    val phone: String? = null,
)
