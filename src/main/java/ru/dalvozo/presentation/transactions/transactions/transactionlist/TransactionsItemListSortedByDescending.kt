package ru.dalvozo.presentation.transactions.transactions.transactionlist

import androidx.databinding.ViewDataBinding
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Orders transaction list items newest first; items without a date go last.
 */
class TransactionsItemListSortedByDescending : Comparator<ViewItem<out ViewDataBinding>> {
    override fun compare(first: ViewItem<out ViewDataBinding>, second: ViewItem<out ViewDataBinding>): Int =
        dateOf(second).compareTo(dateOf(first))

    private fun dateOf(item: ViewItem<out ViewDataBinding>): Long = (item as? DateComparable)?.dateLong ?: Long.MIN_VALUE
}
