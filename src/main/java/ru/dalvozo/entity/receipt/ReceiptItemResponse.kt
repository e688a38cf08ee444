package ru.dalvozo.entity.receipt

/**
 * A receipt line as the backend keeps it with an invoice.
 */
data class ReceiptItemResponse(
    val name: String? = null,
    val price: Double,
    val quantity: Double,
    val sum: Double
)
