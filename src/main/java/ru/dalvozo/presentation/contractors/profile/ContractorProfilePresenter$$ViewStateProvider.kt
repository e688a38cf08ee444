package ru.dalvozo.presentation.contractors.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this class by name; each call returns a new view state.
 */
class `ContractorProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContractorProfileView$$State`()
}
