/*
 * Supplies Moxy with a new ChooseBillView$$State each time a view state is requested.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseBillPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChooseBillView$$State`()
    }
}
