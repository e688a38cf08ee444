/*
 * Supplies Moxy with a fresh PriceStorePriceInfoView$$State whenever it needs this presenter's
 * view state.
 */
package ru.dalvozo.presentation.pricestore.priceinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PriceStorePriceInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView>? = `PriceStorePriceInfoView$$State`()
}
