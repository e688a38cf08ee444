/*
 * Declares the commands a presenter can send to the shop category screen, in addition to the base
 * view and progress commands. The strategy annotations tell Moxy whether a command is kept for
 * views attached later or delivered only once.
 */
package ru.dalvozo.presentation.pricestore.shopcategory

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.entity.pricestore.PriceStoreShop
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.pricestore.shopcategory.adapter.PriceStoreShopCategoryViewItem

interface PriceStoreShopCategoryView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showShopCategories(items: List<PriceStoreShopCategoryViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showShopInfo(shop: PriceStoreShop)

    /**
     * This command is delivered once, so a buy action is not replayed when the view is recreated
     * or reattached.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBuyClick(purchase: PriceStorePurchase, text: String)
}
