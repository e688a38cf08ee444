/*
 * Company variant of the filter sheet: it opens with the filter from its open params and hands the
 * edited one to its parent fragment.
 */
package ru.dalvozo.presentation.filter.transactions.company

import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.presentation.filter.transactions.BaseTransactionFilterBottomSheet
import ru.dalvozo.presentation.filter.transactions.TransactionFilter

/**
 * Filters the company's transactions; the parent fragment gets the filter.
 */
class CompanyTransactionsFilterBottomSheet : BaseTransactionFilterBottomSheet() {

    interface OnFilterListener {
        fun onPerformFilter(filter: CompanyTransactionsFilter)
    }

    /**
     * Looks the params up under their class's simple name and starts from an empty filter when
     * there are none, but requireArguments throws if the sheet has no arguments at all.
     */
    override fun initialFilter(): TransactionFilter =
        requireArguments().getParcelable<CompanyTransactionsFilterOpenParams>(
            CompanyTransactionsFilterOpenParams::class.java.simpleName
        )?.filter ?: CompanyTransactionsFilter()

    override fun currentFilter(): CompanyTransactionsFilter =
        CompanyTransactionsFilter(types, statuses, tags, projects, timePeriod)

    /**
     * Nothing is delivered when the parent fragment does not implement OnFilterListener.
     */
    override fun performFilter() {
        (parentFragment as? OnFilterListener)?.onPerformFilter(currentFilter())
    }

    companion object {
        fun newInstance(openParams: CompanyTransactionsFilterOpenParams) =
            CompanyTransactionsFilterBottomSheet().applyOpenParams(openParams)
    }
}
