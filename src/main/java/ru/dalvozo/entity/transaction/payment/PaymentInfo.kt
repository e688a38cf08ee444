/*
 * A read-only payment view with amount, date, creator, receiver and status.
 */
package ru.dalvozo.entity.transaction.payment

data class PaymentInfo(
    val id: String,
    val amount: Double,
    val date: Long,
    val creatorId: String,
    val receiverId: String,
    val verificationStatus: Int,
    val isDeleted: Boolean
)
