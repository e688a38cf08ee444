/*
 * Gives Moxy a new ChooseClientObjectView$$State as the presenter's view state on each call.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseClientObjectPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseClientObjectView$$State`()
}
