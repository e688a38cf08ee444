/*
 * Hands Moxy a new ChooseCompanyView$$State whenever the presenter needs its view state.
 */
package ru.dalvozo.presentation.registration.choosecompany

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseCompanyPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChooseCompanyView$$State`()
    }
}
