/*
 * Supplies the presenter's view state, creating a new InputServicesView$$State on each call.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InputServicesPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InputServicesView$$State`()
}
