/*
 * Declares the price list's view commands beyond the base view and progress indicator. Each of the
 * three keeps only its latest call queued, so a re-attached view gets the current title, list and
 * search query back.
 */
package ru.dalvozo.presentation.pricelist.prices

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.pricelist.prices.adapter.PriceViewItem

interface PriceListView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPrices(prices: List<PriceViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)
}
