/*
 * Contractor variant of the filter sheet: it edits types, statuses, tags, projects and the period,
 * and carries the opening filter's bills unchanged into the result given to the parent fragment.
 */
package ru.dalvozo.presentation.filter.transactions.contractor

import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.presentation.filter.transactions.BaseTransactionFilterBottomSheet
import ru.dalvozo.presentation.filter.transactions.TransactionFilter

/**
 * Filters one contractor's transactions; the parent fragment gets the filter. Bills chosen
 * elsewhere are kept.
 */
class ContractorTransactionsFilterBottomSheet : BaseTransactionFilterBottomSheet() {

    interface OnFilterListener {
        fun onPerformFilter(contractorTransactionsFilter: ContractorTransactionsFilter)
    }

    /**
     * Read once and kept, so currentFilter can copy the bills from it each time.
     */
    private val openFilter by lazy {
        requireArguments().getParcelable<ContractorTransactionsFilterOpenParams>(
            ContractorTransactionsFilterOpenParams::class.java.simpleName
        )?.filter ?: ContractorTransactionsFilter()
    }

    override fun initialFilter(): TransactionFilter = openFilter

    /**
     * copy keeps the bills from openFilter, so Clear empties everything the sheet shows but not
     * the bills. With two bills at opening, the cleared result still has both, and isDefault stays
     * false.
     */
    override fun currentFilter(): ContractorTransactionsFilter =
        openFilter.copy(transactionTypes = types, transactionStatuses = statuses, tags = tags, projects = projects, timePeriod = timePeriod)

    override fun performFilter() {
        (parentFragment as? OnFilterListener)?.onPerformFilter(currentFilter())
    }

    companion object {
        fun newInstance(openParams: ContractorTransactionsFilterOpenParams) =
            ContractorTransactionsFilterBottomSheet().applyOpenParams(openParams)
    }
}
