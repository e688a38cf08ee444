/*
 * Contract the row layout binds to: display name and old-bill flag.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist

interface ChooseMaterialItemViewModel {
    fun getMaterialName(): String

    val isOldBill: Boolean
}
