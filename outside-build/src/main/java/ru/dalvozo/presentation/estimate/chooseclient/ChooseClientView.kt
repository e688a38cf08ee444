/*
 * Declares what the client chooser view must do; the strategy annotations tell Moxy's view state
 * to keep only the latest search and client list for replay, while page selection is delivered
 * once.
 */
package ru.dalvozo.presentation.estimate.chooseclient

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.estimate.chooseclient.adapter.ChooseClientViewItem
import ru.dalvozo.presentation.mvp.BaseView

interface ChooseClientView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectPage(page: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showClients(clientItems: List<ChooseClientViewItem>)
}
