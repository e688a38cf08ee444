package ru.dalvozo.presentation.pricestore.shopcategory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name followed by "$$ViewStateProvider".
class `PriceStoreShopCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new view state, so none is shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PriceStoreShopCategoryView$$State`()
    }
}
