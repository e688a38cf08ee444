package ru.dalvozo.presentation.history.adapter

import ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilter
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionFilterItem
import ru.dalvozo.ui.common.adapter.SearchWildDataBindingAdapter

/**
 * The history's cards; a filter shows the cards it matches, a default one shows all.
 */
class TransactionHistoryAdapter : SearchWildDataBindingAdapter() {

    fun performFilter(filter: TransactionHistoryFilter) {
        val visible = if (filter.isDefault()) allItems else allItems.filter { it is TransactionFilterItem && it.isMatched(filter) }
        items.clear()
        items.addAll(visible)
        notifyDataSetChanged()
    }
}
