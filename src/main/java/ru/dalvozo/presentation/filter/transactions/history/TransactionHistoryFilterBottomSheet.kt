/*
 * History variant of the filter sheet. newInstance stores the filter in the arguments under its
 * own key and initialFilter reads it back. Done hands a new history filter, built from the working
 * fields, to the parent fragment if it implements OnFilterListener.
 */
package ru.dalvozo.presentation.filter.transactions.history

import android.os.Bundle
import ru.dalvozo.presentation.filter.transactions.BaseTransactionFilterBottomSheet
import ru.dalvozo.presentation.filter.transactions.TransactionFilter

/**
 * Filters the company's transaction history; the parent fragment gets the filter.
 */
class TransactionHistoryFilterBottomSheet : BaseTransactionFilterBottomSheet() {

    interface OnFilterListener {
        fun onPerformFilter(filter: TransactionHistoryFilter)
    }

    /**
     * Falls back to an empty filter when the key is missing.
     */
    override fun initialFilter(): TransactionFilter =
        requireArguments().getParcelable(KEY_FILTER) ?: TransactionHistoryFilter()

    override fun currentFilter(): TransactionHistoryFilter =
        TransactionHistoryFilter(types, statuses, tags, projects, timePeriod)

    override fun performFilter() {
        (parentFragment as? OnFilterListener)?.onPerformFilter(currentFilter())
    }

    companion object {
        private const val KEY_FILTER = "transaction_history_filter"

        fun newInstance(filter: TransactionHistoryFilter) = TransactionHistoryFilterBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(KEY_FILTER, filter) }
        }
    }
}
