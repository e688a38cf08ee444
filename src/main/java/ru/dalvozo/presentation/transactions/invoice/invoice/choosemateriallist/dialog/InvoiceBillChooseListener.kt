package ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm

/**
 * Колбэк выбора счета на оплату заявки
 *
 **/

interface InvoiceBillChooseListener {
    /**
     * Called once for each bill the user taps in the dialog.
     */
    fun onInvoiceBillChoosen(billRealmDto: BillDtoRealm)
}
