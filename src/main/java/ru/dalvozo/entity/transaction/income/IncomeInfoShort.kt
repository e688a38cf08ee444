/*
 * A compact income with amount, date and object id; objectInfo defaults to null.
 */
package ru.dalvozo.entity.transaction.income

import ru.dalvozo.entity.objects.ObjectInfoShortest

data class IncomeInfoShort(
    val id: String,
    val amount: Double,
    val date: Long,
    val objectId: String,
    val objectInfo: ObjectInfoShortest? = null
)
