/*
 * Declares the commands a dashboard presenter sends to its screen through Moxy's view state.
 * Commands under AddToEndSingleStrategy keep only their latest call and are replayed when a view
 * reattaches. Commands under OneExecutionStateStrategy run once and are not replayed, such as
 * scrolling, the refresh indicator, the FAB menu and the rate dialog.
 */
package ru.dalvozo.presentation.dashboard

import androidx.databinding.ViewDataBinding
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.ui.common.adapter.ViewItem

interface DashboardView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDashboardInfo(info: DashboardViewModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDashboard(items: List<ViewItem<out ViewDataBinding>>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollWebView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWebViewContent(content: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRefreshing(refreshing: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFabMenu()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRateDialog()

    /**
     * Under AddToEndSingleStrategy only the latest removal is kept for replay, so a reattached
     * view receives just that one position.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun removeDashboardItem(position: Int)
}
