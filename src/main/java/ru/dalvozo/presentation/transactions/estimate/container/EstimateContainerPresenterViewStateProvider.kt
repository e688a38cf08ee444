/*
 * Gives Moxy a new EstimateContainerView$$State on each getViewState call, so the presenter's view
 * calls pass through that command queue.
 */
package ru.dalvozo.presentation.transactions.estimate.container

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EstimateContainerPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `EstimateContainerView$$State`()

}
