/*
 * Gives Moxy a fresh PriceStoreShopCategoryPriceListView$$State object whenever it asks this
 * presenter for a view state.
 */
package ru.dalvozo.presentation.pricestore.pricelist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PriceStoreShopCategoryPriceListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PriceStoreShopCategoryPriceListView$$State`()
}
