/*
 * Declares the Moxy view contract a presenter uses to drive the transaction history screen:
 * listing transactions, showing the user's role, toggling filter visibility, and triggering search
 * or filter actions.
 */
package ru.dalvozo.presentation.history

import androidx.databinding.ViewDataBinding
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilter
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.ui.common.adapter.ViewItem

interface TransactionHistoryView : BaseView, HasProgressIndicator {

    /**
     * Runs once and is not kept in the view state, so a search is not repeated when the view
     * reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun performSearch(query: String)

    /**
     * Keeps only the latest call, so the last applied filter is replayed when the view reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performFilter(filter: TransactionHistoryFilter)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTransactions(items: List<ViewItem<out ViewDataBinding>>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserRole(role: UserCompanyRole)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilter(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFilter(filter: TransactionHistoryFilter)
}
