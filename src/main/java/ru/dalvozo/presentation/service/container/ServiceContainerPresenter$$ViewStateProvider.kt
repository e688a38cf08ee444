/*
 * Tells Moxy which view state ServiceContainerPresenter uses: each call returns a new
 * ServiceContainerView$$State.
 */
package ru.dalvozo.presentation.service.container

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ServiceContainerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ServiceContainerView$$State`()
    }
}
