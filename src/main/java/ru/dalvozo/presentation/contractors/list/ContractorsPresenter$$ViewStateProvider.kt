package ru.dalvozo.presentation.contractors.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this class by name; each call returns a new view state.
 */
class `ContractorsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContractorsView$$State`()
}
