package ru.dalvozo.presentation.projects.creating.bills

import ru.dalvozo.databinding.ItemBillCheckBinding
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter

/**
 * Bills to check, narrowed by a search query; a search keeps what was checked.
 */
class ChooseBillAdapter : SearchDataBindingAdapter<ItemBillCheckBinding, BillViewItem>() {

    fun getCheckedBills(): List<BillDtoRealm> =
        allItems
            .filter { it.wrapper.isSelected || it.wrapper.isSelectedInObject }
            .map { it.wrapper.bill }
}
