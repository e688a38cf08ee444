/*
 * Declares what the presenter can tell the bill-choosing screen, on top of BaseView and
 * HasProgressIndicator. It also tells Moxy, for each method, how that call is kept for views that
 * attach later.
 */
package ru.dalvozo.presentation.estimate.choosebill

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.estimate.choosebill.adapter.ChooseBillViewItem
import ru.dalvozo.presentation.mvp.BaseView

interface ChooseBillView : BaseView, HasProgressIndicator {

    /**
     * The title, search query and bill list count as state: AddToEndSingleStrategy keeps only the
     * latest of each and replays it on attach.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBills(billItems: List<ChooseBillViewItem>)

    /**
     * The setup-button visibility and page switches count as events: each reaches the views
     * attached at that moment, or the next one to attach, once only.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCanSetupBill(canSetup: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectPage(page: Int)

}
