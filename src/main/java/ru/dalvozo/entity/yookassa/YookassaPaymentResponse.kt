/*
 * Payment reply that keeps the raw status string and an optional confirmation block.
 */
package ru.dalvozo.entity.yookassa

import com.google.gson.annotations.SerializedName

data class YookassaPaymentResponse(
    val id: String,
    @SerializedName("status")
    val paymentStatus: String,
    @SerializedName("confirmation")
    val confirmation: YookassaConfirmation?,
) {
    /**
     * Mapped through YookassaPaymentStatus.getStatus on every read, so nothing is cached.
     */
    val status: YookassaPaymentStatus
        get() = YookassaPaymentStatus.getStatus(paymentStatus)
}
