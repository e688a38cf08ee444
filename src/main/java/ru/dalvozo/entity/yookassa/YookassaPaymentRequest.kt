/*
 * Request body for a token-based payment, where capture defaults to true and receipt may be null.
 */
package ru.dalvozo.entity.yookassa

import com.google.gson.annotations.SerializedName

data class YookassaPaymentRequest(
    @SerializedName("payment_token")
    val paymentToken: String,
    val amount: YookassaAmountRequest,
    val description: String,
    val capture: Boolean = true,
    @SerializedName("receipt")
    val receipt: YookassaReceipt?,
)
