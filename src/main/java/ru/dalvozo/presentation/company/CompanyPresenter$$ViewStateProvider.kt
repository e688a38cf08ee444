/*
 * Supplies Moxy with a new CompanyView$$State that holds and replays commands for CompanyView.
 */
package ru.dalvozo.presentation.company

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompanyPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> = `CompanyView$$State`()
}
