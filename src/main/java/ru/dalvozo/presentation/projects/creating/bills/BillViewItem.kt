/*
 * A checkbox row for one bill in the bill chooser; it reads and writes the selection kept in its
 * wrapper.
 */
package ru.dalvozo.presentation.projects.creating.bills

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemBillCheckBinding
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class BillViewItem(
    val wrapper: BillViewItemWrapper
) : ViewItem<ItemBillCheckBinding>, SearchItem, ContentComparable<BillViewItem> {

    override fun getLayoutId(): Int = R.layout.item_bill_check

    override fun bind(holder: DataBindingViewHolder<ItemBillCheckBinding>) {
        with(holder.binding.cbBill) {
            // The listener is cleared before isChecked is set, so restoring the box on a recycled
            // row does not write into this or an earlier wrapper.
            setOnCheckedChangeListener(null)
            text = wrapper.bill.title
            isChecked = wrapper.isSelected || wrapper.isSelectedInObject
            // A bill used by the project's transactions shows checked and locked.
            isEnabled = !wrapper.isSelectedInObject
            setOnCheckedChangeListener { _, isChecked -> wrapper.isSelected = isChecked }
        }
    }

    override fun isMatched(query: String) = wrapper.bill.title.containsIgnoreCase(query)

    override fun areItemsTheSame(another: BillViewItem) = wrapper.bill.id == another.wrapper.bill.id

    /**
     * Always false, so the diff rebinds every matched row and its checkbox follows the wrapper.
     */
    override fun areContentsTheSame(another: BillViewItem) = false
}
