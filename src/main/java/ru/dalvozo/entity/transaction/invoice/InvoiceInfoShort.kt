/*
 * A compact invoice with expense, real expense, profit, date and object id; objectInfo defaults to
 * null.
 */
package ru.dalvozo.entity.transaction.invoice

import ru.dalvozo.entity.objects.ObjectInfoShortest

data class InvoiceInfoShort(
    val id: String,
    val expense: Double,
    val realExpense: Double,
    val profit: Double,
    val date: Long,
    val objectId: String,
    val objectInfo: ObjectInfoShortest? = null
)
