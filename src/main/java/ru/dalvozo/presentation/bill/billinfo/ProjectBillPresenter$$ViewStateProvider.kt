/*
 * Supplies a new ProjectBillView$$State per call to queue and replay view commands.
 */
package ru.dalvozo.presentation.bill.billinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProjectBillPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProjectBillView$$State`()
}
