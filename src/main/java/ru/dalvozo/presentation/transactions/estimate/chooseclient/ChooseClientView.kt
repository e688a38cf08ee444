/*
 * Declares the calls for the client-choosing screen on top of the shared base view and progress
 * calls, each with a strategy deciding how it is replayed.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseclient

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter.ChooseClientViewItem

interface ChooseClientView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showClients(clients: List<ChooseClientViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    /**
     * This call is one-shot, so a page switch is not replayed when the view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectPage(page: Int)
}
