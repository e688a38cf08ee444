package ru.dalvozo.presentation.projects.transaction.adapter

import ru.dalvozo.presentation.filter.transactions.project.ProjectTransactionsFilter
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionFilterItem
import ru.dalvozo.ui.common.adapter.SearchWildDataBindingAdapter
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * A project's transaction cards, narrowed by a search query or by a filter.
 */
class ProjectTransactionsAdapter : SearchWildDataBindingAdapter() {

    /**
     * A default filter shows every card; otherwise only the cards the filter matches.
     */
    fun performFilter(filter: ProjectTransactionsFilter) {
        if (filter.isDefault) {
            setVisibleItems(allItems)
        } else {
            val transactionFilter = filter.toTransactionFilter()
            setVisibleItems(allItems.filter { it is TransactionFilterItem && it.isMatched(transactionFilter) })
        }
    }

    private fun setVisibleItems(items: List<ViewItem<*>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
