/*
 * Wraps one bill as a selectable, searchable list row. Binding hands the row layout this object
 * for its title and routes taps back with the bill. Search matches on the title. Diffing
 * identifies rows by bill id and compares title and billType_2 as content.
 */
package ru.dalvozo.presentation.estimate.choosebill.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemChooseBillBinding
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class ChooseBillViewItem(
    private val bill: BillDtoRealm,
    private val onClickListener: (BillDtoRealm) -> Unit
) : ViewItem<ItemChooseBillBinding>,
    ChooseBillItemViewModel,
    SearchItem,
    ContentComparable<ChooseBillViewItem> {

    override fun getLayoutId() = R.layout.item_choose_bill

    override fun bind(holder: DataBindingViewHolder<ItemChooseBillBinding>) {
        holder.binding.viewModel = this
        holder.binding.root.setOnClickListener { onClickListener(bill) }
    }

    /**
     * Builds a new text source from the current title on every read.
     */
    override val billName: TextSource
        get() = TextSourceFabric.fromCharSequence(bill.title)

    override fun isMatched(query: String): Boolean {
        return bill.title.containsIgnoreCase(query)
    }

    override fun areItemsTheSame(another: ChooseBillViewItem): Boolean {
        return bill.id == another.bill.id
    }

    /**
     * Only title and billType_2 are compared, so a change in any other bill field does not rebind
     * an existing row.
     */
    override fun areContentsTheSame(another: ChooseBillViewItem): Boolean {
        return (bill.title == another.bill.title) &&
                (bill.billType_2 == another.bill.billType_2)
    }
}
