/*
 * Data the choose-material row layout reads: the shown name and the old-bill flag.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist

interface ChooseMaterialItemViewModel {

    fun getMaterialName(): String
    fun isOldBill(): Boolean
}
