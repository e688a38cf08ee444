/*
 * Supplies Moxy with a new ProjectArchiveView$$State whenever a view state is requested.
 */
package ru.dalvozo.presentation.projects.archive

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProjectArchivePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProjectArchiveView$$State`()
}
