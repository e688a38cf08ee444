/*
 * Hands Moxy a new ProjectInfoView$$State, which records and replays the view commands of
 * ProjectInfoPresenter.
 */
package ru.dalvozo.presentation.projects.objectinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProjectInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProjectInfoView$$State`()
}
