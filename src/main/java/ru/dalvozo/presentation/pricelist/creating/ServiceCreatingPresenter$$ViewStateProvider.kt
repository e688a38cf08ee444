/*
 * Gives Moxy the command-queueing view state that sits between ServiceCreatingPresenter and its
 * views.
 */
package ru.dalvozo.presentation.pricelist.creating

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ServiceCreatingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ServiceCreatingView$$State`()
    }
}
