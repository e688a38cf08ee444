/*
 * Filters a search-enabled adapter's rows using a company transactions filter, and shows every row
 * again when the filter is default.
 */
package ru.dalvozo.presentation.company.adapter

import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilter
import ru.dalvozo.ui.common.adapter.SearchWildDataBindingAdapter
import ru.dalvozo.ui.common.adapter.ViewItem

class CompanyTransactionsAdapter : SearchWildDataBindingAdapter() {

    fun performFilter(filter: CompanyTransactionsFilter) {
        if (!filter.isDefault()) {
            // Only items that implement CompanyTransactionsFilterItem can pass a non-default
            // filter, so rows of any other type are hidden.
            setVisibleItems(allItems.filter { it is CompanyTransactionsFilterItem && it.isMatched(filter) })
        } else {
            setVisibleItems(allItems)
        }
    }

    fun setVisibleItems(items: List<ViewItem<*>>) {
        // Clears the shown items and refills them without changing allItems, so later filters
        // always start from the full list.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
