/*
 * Gives Moxy a fresh generated view state for PendingFundsPresenter each time one is requested.
 */
package ru.dalvozo.presentation.transactions.pendingfunds

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PendingFundsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PendingFundsView$$State`()
}
