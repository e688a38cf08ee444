/*
 * Copies a list of bill view items into a new MutableList, so later code can add or remove items
 * without touching the source.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog

import io.reactivex.functions.Function

import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.ChooseInvoiceBillViewItem

object ToMutableListFunction : Function<List<ChooseInvoiceBillViewItem>, MutableList<ChooseInvoiceBillViewItem>> {
    override fun apply(t: List<ChooseInvoiceBillViewItem>): MutableList<ChooseInvoiceBillViewItem> = t.toMutableList()
}
