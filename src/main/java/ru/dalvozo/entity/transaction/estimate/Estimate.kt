/*
 * An estimate's amounts, description, date and linked ids, all of them non-null.
 */
package ru.dalvozo.entity.transaction.estimate

data class Estimate(
    val id: String,
    val expense: Double,
    val realExpense: Double,
    val profit: Double,
    val tax: Double,
    val description: String,
    val date: Long,
    val clientId: String,
    val projectId: String,
    val billId: String,
    val isDeleted: Boolean
)
