package ru.dalvozo.presentation.pricestore.shops

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.pricestore.shops.adapter.PriceStoreShopViewItem

interface PriceStoreShopsView : BaseView, HasProgressIndicator {

    /**
     * Only the latest shop list is kept and replayed when a view reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPriceStoreShops(priceShopsItems: MutableList<PriceStoreShopViewItem>)
}
