/*
 * Only an income's id, date and creator id.
 */
package ru.dalvozo.entity.transaction.income

data class IncomeInfoShortest(
    val id: String,
    val date: Long,
    val creatorId: String
)
