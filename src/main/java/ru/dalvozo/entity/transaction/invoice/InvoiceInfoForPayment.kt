package ru.dalvozo.entity.transaction.invoice

/**
 * The invoice a payment pays, as shown with the payment.
 */
data class InvoiceInfoForPayment(
    val id: String,
    val paymentId: String,
    val expense: Double,
    val realExpense: Double,
    val description: String,
    val date: Long
)
