package ru.dalvozo.presentation.projects.creating.bills

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm

/**
 * Told which bills were chosen in the bills sheet.
 */
interface OnBillsChooseListener {
    fun onBillsChoosen(bills: List<BillDtoRealm>)
}
