/*
 * One receipt line, where quantity and vat_code each default to 1 when omitted.
 */
package ru.dalvozo.entity.yookassa

import com.google.gson.annotations.SerializedName

data class YookassaReceiptItem(
    val description: String,
    val amount: YookassaAmountRequest,
    val quantity: Int = 1,
    @SerializedName("vat_code")
    val vatCode: Int = 1,
)
