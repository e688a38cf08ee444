package ru.dalvozo.ui.common.adapter

import androidx.databinding.ViewDataBinding
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable

/**
 * Rows of one binding type that a query narrows: setItems keeps the full list, performSearch shows
 * the rows matching the query (all of them for a blank query).
 */
open class SearchDataBindingAdapter<TBinding : ViewDataBinding, TItem> : DataBindingAdapterDiff<TBinding, TItem>()
        where TItem : ViewItem<TBinding>, TItem : SearchItem, TItem : ContentComparable<TItem> {

    var allItems: List<TItem> = emptyList()
        private set

    private var query: String = ""

    override var items: List<TItem>
        get() = super.items
        set(value) {
            allItems = value
            super.items = filter(value)
        }

    fun performSearch(query: String) {
        this.query = query
        super.items = filter(allItems)
    }

    private fun filter(items: List<TItem>): List<TItem> =
        if (query.isBlank()) items else items.filter { it.isMatched(query) }
}
