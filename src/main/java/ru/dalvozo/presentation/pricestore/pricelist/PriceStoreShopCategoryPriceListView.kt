/*
 * Declares what the presenter can tell the shop category price list screen to do: show price rows,
 * apply a search query, show category details and start a purchase, along with the error, message,
 * dialog and progress calls inherited from the parent views.
 */
package ru.dalvozo.presentation.pricestore.pricelist

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.entity.pricestore.PriceStoreCategory
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPriceViewItem

interface PriceStoreShopCategoryPriceListView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showShopPrices(items: List<PriceStoreShopCategoryPriceViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategoryInfo(priceStoreCategory: PriceStoreCategory, shopTitle: String, purchaseInfo: PriceStorePurchase?)

    /**
     * This call uses the one-shot strategy, so a buy action is not repeated when a view
     * reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBuyClick(purchase: PriceStorePurchase, shopName: String)

}
