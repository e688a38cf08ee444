/*
 * Wraps one bill as a row in a searchable choose list. bind makes the item the layout's view model
 * and sends taps to the callback unless the bill is old. Search matches the title
 * case-insensitively, and diffing keys identity on id and content on title.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist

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
            // Old bills are shown but cannot be chosen
            if(isOldBill) return@setOnClickListener
            onItemClickListener.invoke(bill)
        }
    }

    override fun getLayoutId() = R.layout.item_choose_material

    override fun getMaterialName() = bill.title

    /**
     * A bill is old only if it is not a company bill and its type is neither GENERAL nor
     * GENERAL_WITHOUT_CUSTOM, so a company bill is never old.
     */
    override val isOldBill: Boolean
        get() = bill.billType != BillType.GENERAL
                && bill.billType != BillType.GENERAL_WITHOUT_CUSTOM
                && !isCompanyBill

    override fun isMatched(query: String) =
        containsIgnoreCase(bill.title, query)

    /**
     * Only the title is compared, so bills that differ in other fields count as having the same
     * content.
     */
    override fun areContentsTheSame(another: ChooseInvoiceBillViewItem) =
        bill.title == another.bill.title

    override fun areItemsTheSame(another: ChooseInvoiceBillViewItem) =
        bill.id == another.bill.id
}
