/*
 * Supplies Moxy with a new TransactionHistoryView$$State as the view state for
 * TransactionHistoryPresenter.
 */
package ru.dalvozo.presentation.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransactionHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransactionHistoryView$$State`()
}
