/*
 * Only an invoice's id, date and creator id.
 */
package ru.dalvozo.entity.transaction.invoice

data class InvoiceInfoShortest(
    val id: String,
    val date: Long,
    val creatorId: String
)
