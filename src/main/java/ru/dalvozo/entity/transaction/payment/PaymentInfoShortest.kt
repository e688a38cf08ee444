/*
 * Only a payment's id, date and creator id.
 */
package ru.dalvozo.entity.transaction.payment

data class PaymentInfoShortest(
    val id: String,
    val date: Long,
    val creatorId: String
)
