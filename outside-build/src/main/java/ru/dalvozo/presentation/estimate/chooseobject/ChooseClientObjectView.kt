/*
 * Declares the client-object picker screen; each annotation picks the Moxy queue strategy that the
 * view state applies to that call.
 */
package ru.dalvozo.presentation.estimate.chooseobject

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.estimate.chooseobject.adapter.SelectClientProjectViewItem
import ru.dalvozo.presentation.mvp.BaseView

interface ChooseClientObjectView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showObjects(objectItems: List<SelectClientProjectViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    /**
     * Page switches are delivered once, not replayed when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectPage(page: Int)
}
