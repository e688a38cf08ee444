/*
 * A read-only view of an income, with its project given as objectId.
 */
package ru.dalvozo.entity.transaction.income

data class IncomeInfo(
    val id: String,
    val amount: Double,
    val date: Long,
    val creatorId: String,
    val payerId: String,
    val objectId: String,
    val description: String,
    val verificationStatus: Int,
    val isDeleted: Boolean
)
