/*
 * Presents one price-list category as a data-bound row. bind wires the layout to this object and
 * the tap to the callback. onPositionChanged picks the corner style through an observable field
 * the layout reads, and isMatched and the two comparisons answer search and identity questions
 * about the row.
 */
package ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter

import androidx.databinding.ObservableField
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemChoosePriceCategoryBinding
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

/**
 * Row for one price-list category; a tap chooses it.
 */
class ChoosePriceCategoryViewItem(
    val category: ServiceCategoryDtoRealm,
    private val onCategoryClick: (ServiceCategoryDtoRealm) -> Unit
) : ViewItem<ItemChoosePriceCategoryBinding>,
    ChoosePriceCategoryViewModel,
    SearchItem,
    ContentComparable<ChoosePriceCategoryViewItem> {

    /**
     * Observable, so a change of corners reaches the bound layout without a rebind. It stays NONE
     * until onPositionChanged is first called.
     */
    private val backgroundMode = ObservableField(RoundedWhiteBackgroundMode.NONE)

    override fun getLayoutId() = R.layout.item_choose_price_category

    override fun bind(holder: DataBindingViewHolder<ItemChoosePriceCategoryBinding>) {
        holder.binding.viewModel = this
        // Passes this row's category, so each tap reports the category the row was built with.
        holder.binding.root.setOnClickListener { onCategoryClick(category) }
    }

    override fun getCategoryName(): String = category.title

    override fun getRoundMode(): ObservableField<RoundedWhiteBackgroundMode> = backgroundMode

    /**
     * A single row is rounded all round, the first at the top, the last at the bottom.
     */
    override fun onPositionChanged(position: Int, count: Int) {
        when {
            // Checked first, since a lone row is both first and last. With count 3, position 0
            // gets ROUNDED_TOP, 2 gets ROUNDED_BOTTOM and 1 gets NONE; with count 1, position 0
            // gets DEFAULT.
            position == 0 && count == 1 -> backgroundMode.set(RoundedWhiteBackgroundMode.DEFAULT)
            position == 0 -> backgroundMode.set(RoundedWhiteBackgroundMode.ROUNDED_TOP)
            position == count - 1 -> backgroundMode.set(RoundedWhiteBackgroundMode.ROUNDED_BOTTOM)
            else -> backgroundMode.set(RoundedWhiteBackgroundMode.NONE)
        }
    }

    override fun isMatched(query: String) = category.title.containsIgnoreCase(query)

    /**
     * The same id means the same row, and only a title change counts as changed content, since the
     * title is the only category field the row's view model exposes.
     */
    override fun areItemsTheSame(another: ChoosePriceCategoryViewItem) = category.id == another.category.id

    override fun areContentsTheSame(another: ChoosePriceCategoryViewItem) = category.title == another.category.title
}
