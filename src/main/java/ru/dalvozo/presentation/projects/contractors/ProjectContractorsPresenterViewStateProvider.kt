package ru.dalvozo.presentation.projects.contractors

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
class `ProjectContractorsPresenter$$ViewStateProvider` : ViewStateProvider(){

    /**
     * Gives Moxy the state class for this presenter's view.
     */
    override fun getViewState(): MvpViewState<out MvpView>  = `ProjectContractorsView$$State`()
}
