/*
 * Receipt that pairs customer data (JSON "customer") with its line items (JSON "items").
 */
package ru.dalvozo.entity.yookassa

import com.google.gson.annotations.SerializedName

data class YookassaReceipt(
    @SerializedName("customer")
    val receiptInfo: YookassaReceiptInfo,
    @SerializedName("items")
    val receiptItems: List<YookassaReceiptItem>,
)
