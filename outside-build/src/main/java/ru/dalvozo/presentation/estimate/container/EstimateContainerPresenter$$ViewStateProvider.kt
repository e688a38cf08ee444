/*
 * Supplies a fresh EstimateContainerView$$State each time Moxy asks the presenter for its view
 * state.
 */
package ru.dalvozo.presentation.estimate.container

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EstimateContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EstimateContainerView$$State`()
}
