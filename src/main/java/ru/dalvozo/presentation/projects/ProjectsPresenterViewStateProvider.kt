/*
 * Supplies Moxy with a new `ProjectsView$$State` for ProjectsPresenter's view state.
 */
package ru.dalvozo.presentation.projects

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProjectsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProjectsView$$State`()

}
