/*
 * Gives Moxy a fresh ProjectTransactionView$$State as the view state that records
 * ProjectTransactionPresenter's view commands.
 */
package ru.dalvozo.presentation.projects.transaction

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProjectTransactionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `ProjectTransactionView$$State`()
}
