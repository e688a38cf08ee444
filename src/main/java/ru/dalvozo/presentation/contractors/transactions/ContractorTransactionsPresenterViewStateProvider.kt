/*
 * Gives Moxy a new ContractorTransactionsView$$State object whenever this presenter's view state
 * is requested.
 */
package ru.dalvozo.presentation.contractors.transactions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContractorTransactionsPresenter$$ViewStateProvider`
  : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `ContractorTransactionsView$$State`()
  }
}
