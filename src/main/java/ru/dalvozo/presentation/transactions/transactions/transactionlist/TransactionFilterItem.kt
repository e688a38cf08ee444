package ru.dalvozo.presentation.transactions.transactions.transactionlist

import ru.dalvozo.presentation.filter.transactions.TransactionFilter

/**
 * A transaction card that a list's filter can hide.
 */
interface TransactionFilterItem {
    fun isMatched(filter: TransactionFilter): Boolean
}
