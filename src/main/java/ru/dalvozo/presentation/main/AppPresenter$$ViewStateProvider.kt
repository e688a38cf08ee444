/*
 * Gives Moxy a new AppView$$State as AppPresenter's view state, which queues and replays its view
 * calls.
 */
package ru.dalvozo.presentation.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AppPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AppView$$State`()
    }
}
