package ru.dalvozo.ui.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparableDiffCallback

/**
 * DataBindingAdapter that updates only the rows that changed.
 */
open class DataBindingAdapterDiff<TBinding : ViewDataBinding, TItem> : DataBindingAdapter<TBinding, TItem>()
        where TItem : ViewItem<TBinding>, TItem : ContentComparable<TItem> {

    /**
     * Backs items instead of the base field, whose setter would redraw everything.
     */
    private var shownItems: List<TItem> = emptyList()

    override var items: List<TItem>
        get() = shownItems
        set(value) {
            // The diff is computed against the old list, and the list is swapped before
            // dispatching, because the notifications make the adapter read items for counts and
            // binds.
            val diff = DiffUtil.calculateDiff(ContentComparableDiffCallback(shownItems, value))
            shownItems = value
            diff.dispatchUpdatesTo(this)
        }
}
