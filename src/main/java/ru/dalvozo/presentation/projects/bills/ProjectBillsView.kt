/*
 * Screen contract for a project's bill list and its search, plus the base error, message, dialog
 * and progress calls.
 */
package ru.dalvozo.presentation.projects.bills

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.projects.bills.adapter.ProjectBillViewItem

interface ProjectBillsView : BaseView, HasProgressIndicator {

    /**
     * canAdd opens adding a bill to the company owner and the project's manager.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBills(projectName: String, bills: List<ProjectBillViewItem>, canAdd: Boolean)

    /**
     * Runs once and is not kept, so a view that attaches later does not repeat an old search.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun performSearch(query: String)
}
