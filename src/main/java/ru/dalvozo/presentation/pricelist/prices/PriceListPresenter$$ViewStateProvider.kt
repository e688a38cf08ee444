/*
 * Gives Moxy the command-queueing view state used between PriceListPresenter and its views.
 */
package ru.dalvozo.presentation.pricelist.prices

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PriceListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PriceListView$$State`()
    }
}
