/*
 * Declares what the project transactions presenter can tell its screen. The strategy on each
 * method sets what a view attaching later gets back. AddToEndSingle methods keep their newest call
 * for replay; OneExecution methods run once and are then forgotten.
 */
package ru.dalvozo.presentation.projects.transaction

import androidx.databinding.ViewDataBinding
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.transaction.CreateTransactionPanelOpenParams
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.filter.transactions.project.ProjectTransactionsFilter
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * A project's transactions with search, a filter and their count.
 */
interface ProjectTransactionView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserRole(userCompanyRole: UserCompanyRole)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilter(enabled: Boolean)

    /**
     * The newest filter is kept and replayed; older ones are dropped.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performFilter(filter: ProjectTransactionsFilter)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProjectName(projectName: String)

    /**
     * Reads the count the list shows, so it is kept behind the list and the filter.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTransactionCount()

    /**
     * Search runs once, so a recreated view does not repeat an old query.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun performSearch(query: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTransactions(transactionList: List<ViewItem<out ViewDataBinding>>)

    /**
     * One-time navigation: opening the filter is not repeated for a view that reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFilter(projectId: String, filter: ProjectTransactionsFilter)

    /**
     * The add menu is opened once and is not reopened on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFabMenu(openParams: CreateTransactionPanelOpenParams)
}
