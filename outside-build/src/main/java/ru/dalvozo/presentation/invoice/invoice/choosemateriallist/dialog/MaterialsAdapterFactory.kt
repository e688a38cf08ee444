/*
 * Builds a fresh ChooseInvoiceBillAdapter each time it is invoked, acting as a no-argument adapter
 * factory.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog

import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.ChooseInvoiceBillAdapter

object MaterialsAdapterFactory: () -> ChooseInvoiceBillAdapter {
    override fun invoke(): ChooseInvoiceBillAdapter = ChooseInvoiceBillAdapter()
}
