/*
 * Supplies the presenter's view state, returning a new IncomeView$$State on each getViewState
 * call.
 */
package ru.dalvozo.presentation.income

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `IncomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IncomeView$$State`()
    }
}
