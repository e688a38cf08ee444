/*
 * Supplies this presenter's view state by returning a new DashboardView$$State whenever one is
 * requested.
 */
package ru.dalvozo.presentation.dashboard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DashboardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DashboardView$$State`()
    }
}
