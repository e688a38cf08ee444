/*
 * Wraps one bill as a selectable, searchable list row. It binds itself as the row's view model,
 * forwards clicks together with its bill, and tells the diffing adapter how to match rows and
 * compare their contents.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill.adapter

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
    val bill: BillDtoRealm,
    val onClickListener: (BillDtoRealm) -> Unit
) : ViewItem<ItemChooseBillBinding>, ChooseBillItemViewModel, SearchItem,
    ContentComparable<ChooseBillViewItem> {
    override fun getLayoutId(): Int = R.layout.item_choose_bill

    override fun bind(holder: DataBindingViewHolder<ItemChooseBillBinding>) {
        with(holder) {
            binding.viewModel = this@ChooseBillViewItem
            // Each bind replaces the click listener on the reused row, so a recycled row always
            // reports the bill it currently shows.
            binding.root.setOnClickListener { onClickListener(bill) }
        }
    }

    /**
     * During search, a row is kept when its title matches the query through containsIgnoreCase.
     */
    override fun isMatched(query: String): Boolean = bill.title.containsIgnoreCase(query)
    /**
     * Only title and billType trigger a rebind; changes to other bill fields leave the row as
     * drawn.
     */
    override fun areContentsTheSame(another: ChooseBillViewItem): Boolean =
        (bill.title == another.bill.title) && (bill.billType == another.bill.billType)

    /**
     * Two rows are the same item when their bill ids match; a renamed bill with an unchanged id is
     * then compared by areContentsTheSame.
     */
    override fun areItemsTheSame(another: ChooseBillViewItem): Boolean =
        bill.id == another.bill.id

    /**
     * A new TextSource is built from the title on every read, so it always follows the bill's
     * current title.
     */
    override val billName: TextSource
        get() = TextSourceFabric.fromCharSequence(bill.title)

}
