/*
 * Each call gives Moxy a new view-state object that records and replays the created-event view's
 * commands.
 */
package ru.dalvozo.presentation.eventdescription

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreatedEventDescriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CreatedEventDescriptionView$$State`()
}
