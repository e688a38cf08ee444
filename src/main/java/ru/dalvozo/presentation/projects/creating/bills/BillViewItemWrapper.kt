package ru.dalvozo.presentation.projects.creating.bills

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm

/**
 * A bill offered in the sheet: whether it is checked, and whether the project's transactions use
 * it (then it can't be unchecked).
 */
class BillViewItemWrapper(
    val bill: BillDtoRealm,
    var isSelected: Boolean,
    val isSelectedInObject: Boolean
)
