/*
 * Hands Moxy a new TransactionDetailView$$State to hold this presenter's view commands.
 */
package ru.dalvozo.presentation.transactions.transactiondetail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransactionDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransactionDetailView$$State`()
}
