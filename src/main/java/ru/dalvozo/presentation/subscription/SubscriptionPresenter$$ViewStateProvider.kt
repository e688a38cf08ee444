/*
 * Returns a new SubscriptionView$$State on each call, as the presenter's command queue.
 */
package ru.dalvozo.presentation.subscription

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SubscriptionView$$State`()
}
