/*
 * Shows one bill as a list row with its title and hands that bill to onBillClick when the row is
 * tapped; search and identity rest on the bill's title and id.
 */
package ru.dalvozo.presentation.projects.bills.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemProjectBillBinding
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class ProjectBillViewItem(
    val bill: BillDtoRealm,
    val onBillClick: (BillDtoRealm) -> Unit
) : ViewItem<ItemProjectBillBinding>, SearchItem, ContentComparable<ProjectBillViewItem> {

    override fun getLayoutId(): Int = R.layout.item_project_bill

    override fun bind(holder: DataBindingViewHolder<ItemProjectBillBinding>) {
        holder.binding.tvBillName.text = bill.title
        holder.binding.root.setOnClickListener { onBillClick(bill) }
    }

    override fun isMatched(query: String) = bill.title.containsIgnoreCase(query)

    override fun areItemsTheSame(another: ProjectBillViewItem) = bill.id == another.bill.id

    /**
     * Two rows for the same bill id are never reported to have equal contents, whatever their
     * titles.
     */
    override fun areContentsTheSame(another: ProjectBillViewItem) = false
}
