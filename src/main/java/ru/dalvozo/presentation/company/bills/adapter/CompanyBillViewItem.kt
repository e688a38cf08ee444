/*
 * Wraps one bill as a list row that binds itself as the layout's view model and forwards row
 * clicks with that bill. The list reports each row's position and the row count through
 * onPositionChanged. That call updates the shared backgroundMode field, so the binding reshapes
 * the corners without a rebind. Search filtering and diffing rely on the bill title and id.
 */
package ru.dalvozo.presentation.company.bills.adapter

import androidx.databinding.ObservableField

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemCompanyBillBinding
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class CompanyBillViewItem(
    val bill: BillDtoRealm,
    val onBillClick: (BillDtoRealm) -> Unit
) : ViewItem<ItemCompanyBillBinding>, CompanyBillItemViewModel, SearchItem,
    ContentComparable<CompanyBillViewItem> {
    override fun getLayoutId(): Int = R.layout.item_company_bill

    /**
     * Starts without rounding; onPositionChanged replaces the value, and roundMode hands out this
     * same field, so the binding sees every change.
     */
    val backgroundMode = ObservableField(RoundedWhiteBackgroundMode.NONE)

    /**
     * Rebuilt from bill.title on each read.
     */
    override val billName: TextSource
        get() = TextSourceFabric.fromCharSequence(bill.title)

    override val roundMode: ObservableField<RoundedWhiteBackgroundMode>
        get() = backgroundMode

    override fun bind(holder: DataBindingViewHolder<ItemCompanyBillBinding>) {
        holder.binding.viewModel = this
        holder.binding.root.setOnClickListener { onBillClick(bill) }
    }

    /**
     * Example for three rows: position 0 gets ROUNDED_TOP, 1 gets NONE and 2 gets ROUNDED_BOTTOM,
     * while a single row gets DEFAULT.
     */
    override fun onPositionChanged(position: Int, count: Int) {
        when {
            position == 0 && count == 1 -> backgroundMode.set(RoundedWhiteBackgroundMode.DEFAULT)
            position == 0 && count > 1 -> backgroundMode.set(RoundedWhiteBackgroundMode.ROUNDED_TOP)
            position == count - 1 -> backgroundMode.set(RoundedWhiteBackgroundMode.ROUNDED_BOTTOM)
            else -> backgroundMode.set(RoundedWhiteBackgroundMode.NONE)
        }
    }

    override fun isMatched(query: String) = bill.title.containsIgnoreCase(query)

    /**
     * Rows are matched by bill id, so two bills with equal titles stay separate items.
     */
    override fun areItemsTheSame(another: CompanyBillViewItem) = bill.id == another.bill.id

    /**
     * Contents are equal whenever the bill titles match.
     */
    override fun areContentsTheSame(another: CompanyBillViewItem): Boolean =
        bill.title == another.bill.title
}
