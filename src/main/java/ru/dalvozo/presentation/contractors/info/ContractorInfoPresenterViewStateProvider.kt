package ru.dalvozo.presentation.contractors.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its name
class `ContractorInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state with an empty command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ContractorInfoView$$State`()
}
