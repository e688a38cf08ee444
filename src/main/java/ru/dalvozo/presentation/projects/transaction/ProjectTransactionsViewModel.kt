package ru.dalvozo.presentation.projects.transaction

import androidx.databinding.ObservableBoolean

/**
 * What the transaction list's layout binds: whether a filter is on and whether the user may add a
 * transaction.
 */
interface ProjectTransactionsViewModel {
    val isFilterEnabled: ObservableBoolean
    val canCreateTransactions: ObservableBoolean
}
