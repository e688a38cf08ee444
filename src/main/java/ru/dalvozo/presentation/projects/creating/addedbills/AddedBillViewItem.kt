/*
 * One row in the list of bills added to a project, bound to its layout with itself as the view
 * model. onPositionChanged, given the row's position and the list size, picks the corner rounding
 * that roundMode exposes to the layout.
 */
package ru.dalvozo.presentation.projects.creating.addedbills

import androidx.databinding.ObservableField
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemAddedBillsBinding
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

class AddedBillViewItem(
    val bill: BillDtoRealm
) : ViewItem<ItemAddedBillsBinding>, AddedBillViewModel {

    override fun getLayoutId(): Int = R.layout.item_added_bills

    /**
     * Read fresh from the bill on each access, so a changed title shows on the next bind.
     */
    override val name: TextSource
        get() = TextSourceFabric.fromCharSequence(bill.title)

    override val roundMode = ObservableField(RoundedWhiteBackgroundMode.NONE)

    override fun bind(holder: DataBindingViewHolder<ItemAddedBillsBinding>) {
        holder.binding.viewModel = this
    }

    /**
     * The rows make one card: the first rounds its top, the last its bottom, a single row both.
     */
    override fun onPositionChanged(position: Int, count: Int) {
        // With count 3, positions 0, 1 and 2 get ROUNDED_TOP, NONE and ROUNDED_BOTTOM. count 1 is
        // checked first, so a lone row gets DEFAULT rather than only a rounded top.
        roundMode.set(
            when {
                count == 1 -> RoundedWhiteBackgroundMode.DEFAULT
                position == 0 -> RoundedWhiteBackgroundMode.ROUNDED_TOP
                position == count - 1 -> RoundedWhiteBackgroundMode.ROUNDED_BOTTOM
                else -> RoundedWhiteBackgroundMode.NONE
            }
        )
    }
}
