/*
 * Wraps one bill as a selectable, searchable list row. bind sets the item itself as the layout's
 * view model and wires the row click. isMatched lets the adapter filter rows by title. The two
 * diff checks tell rows apart by bill id and compare their content.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemChooseMaterialBinding
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class ChooseInvoiceBillViewItem(
    val bill: BillDtoRealm,
    val isCompanyBill: Boolean,
    val onItemClickListener: (BillDtoRealm) -> Unit
) : ViewItem<ItemChooseMaterialBinding>,
    ChooseMaterialItemViewModel,
    SearchItem,
    ContentComparable<ChooseInvoiceBillViewItem> {

    override fun bind(holder: DataBindingViewHolder<ItemChooseMaterialBinding>) {
        holder.binding.viewModel = this
        holder.binding.root.setOnClickListener {
            // Old-type bills are shown but cannot be chosen
            if (!this.isOldBill()) {
                onItemClickListener(this.bill)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_choose_material

    override fun getMaterialName(): String = bill.title

    /**
     * Company bills are never old. Any other bill whose type is neither GENERAL nor
     * GENERAL_WITHOUT_CUSTOM counts as old, so a non-company bill of another type returns true.
     */
    override fun isOldBill(): Boolean =
        bill.billType_2 != BillType.GENERAL
                && bill.billType_2 != BillType.GENERAL_WITHOUT_CUSTOM
                && !isCompanyBill

    override fun isMatched(query: String): Boolean {
        return bill.title.containsIgnoreCase(query)
    }

    /**
     * Only the title is compared, so a row with the same id counts as changed only when its title
     * differs.
     */
    override fun areContentsTheSame(another: ChooseInvoiceBillViewItem): Boolean {
        return bill.title == another.bill.title
    }

    override fun areItemsTheSame(another: ChooseInvoiceBillViewItem): Boolean {
        return bill.id == another.bill.id
    }
}
