/*
 * Callback that receives the bill the user picked in the bill-choosing dialog.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm

interface InvoiceBillChooseListener {
    fun onInvoiceBillChoosen(bill: BillDtoRealm)
}
