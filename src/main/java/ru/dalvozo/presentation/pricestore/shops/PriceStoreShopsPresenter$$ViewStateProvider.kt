/*
 * Supplies the view state object that stands between the shops presenter and its view.
 */
package ru.dalvozo.presentation.pricestore.shops

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PriceStoreShopsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PriceStoreShopsView$$State`()
    }
}
