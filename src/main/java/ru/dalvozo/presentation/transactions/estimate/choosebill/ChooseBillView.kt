/*
 * Declares the calls a presenter makes on the bill-picking screen: the bill list, the title, the
 * search query, whether bill setup is allowed and which page to select. The list, title and query
 * are kept and replayed to a view that attaches later, while the setup flag and page selection are
 * delivered only once.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.transactions.estimate.choosebill.adapter.ChooseBillViewItem

interface ChooseBillView : BaseView, HasProgressIndicator {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBills(bills: List<ChooseBillViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCanSetupBill(canSetupBill: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectPage(page: Int)
}
