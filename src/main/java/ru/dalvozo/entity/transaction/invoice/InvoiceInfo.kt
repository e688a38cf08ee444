/*
 * A read-only invoice view with its amounts, parties and status; the project is given as objectId.
 */
package ru.dalvozo.entity.transaction.invoice

data class InvoiceInfo(
    val id: String,
    val expense: Double,
    val realExpense: Double,
    val profit: Double,
    val tax: Double,
    val date: Long,
    val creatorId: String,
    val payerId: String,
    val receiverId: String,
    val objectId: String,
    val description: String,
    val verificationStatus: Int,
    val isDeleted: Boolean
)
