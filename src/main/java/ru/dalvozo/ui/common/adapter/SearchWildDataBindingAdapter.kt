package ru.dalvozo.ui.common.adapter

import androidx.databinding.ViewDataBinding

/**
 * Rows of any binding types that a query narrows: setItems keeps the full list in allItems,
 * performSearch shows the SearchItem rows matching the query (every row for a blank query).
 */
open class SearchWildDataBindingAdapter : WildDataBindingAdapter() {

    val allItems: MutableList<ViewItem<*>> = mutableListOf()

    private var query: String = ""

    override fun setItems(items: List<ViewItem<out ViewDataBinding>>) {
        allItems.clear()
        allItems.addAll(items)
        super.setItems(filter(allItems))
    }

    fun performSearch(query: String) {
        this.query = query
        super.setItems(filter(allItems))
    }

    private fun filter(items: List<ViewItem<*>>): List<ViewItem<*>> =
        if (query.isBlank()) items else items.filter { it is SearchItem && it.isMatched(query) }
}
