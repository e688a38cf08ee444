/*
 * Gives Moxy a new ProjectBillsView$$State as ProjectBillsPresenter's view state, which queues and
 * replays its view calls.
 */
package ru.dalvozo.presentation.projects.bills

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProjectBillsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProjectBillsView$$State`()
}
