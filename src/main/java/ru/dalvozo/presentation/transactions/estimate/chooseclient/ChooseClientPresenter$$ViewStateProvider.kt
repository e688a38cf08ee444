package ru.dalvozo.presentation.transactions.estimate.chooseclient

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy the view state that records and replays ChooseClientView commands.
 */
class `ChooseClientPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseClientView$$State`()
}
