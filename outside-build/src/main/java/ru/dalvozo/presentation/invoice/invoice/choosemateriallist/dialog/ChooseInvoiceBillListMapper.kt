/*
 * Maps a list of bills into view items for the bill-choosing dialog, each with a click handler
 * tied to that dialog.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog

import io.reactivex.functions.Function

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.ChooseInvoiceBillViewItem

class ChooseInvoiceBillListMapper<T, R>(
    private val dialog: ChooseInvoiceBillBottomSheetDialog
) : Function<List<T>, List<R>> {
    override fun apply(t: List<T>): List<R> =
        t.map {
            ChooseInvoiceBillViewItem(
                bill = it as BillDtoRealm,
                isCompanyBill = dialog.openParams.invoiceBillType == InvoiceBillType.COMPANY,
                onItemClickListener = ChooseInvoiceBillItemClick(dialog)
            ) as R
        }
}
