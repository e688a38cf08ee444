/*
 * Gives Moxy a fresh generated IncomeView state holder whenever IncomePresenter needs one.
 */
package ru.dalvozo.presentation.transactions.income

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `IncomePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IncomeView$$State`()
}
