package ru.dalvozo.presentation.contractors.creating

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this class by name; each call returns a new view state.
 */
class `ContractorCreatingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContractorCreatingView$$State`()
}
