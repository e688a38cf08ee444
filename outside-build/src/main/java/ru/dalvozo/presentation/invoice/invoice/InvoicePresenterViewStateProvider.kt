/*
 * Supplies the Moxy view state for InvoicePresenter as a new `InvoiceView$$State` on each call.
 */
package ru.dalvozo.presentation.invoice.invoice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InvoicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InvoiceView$$State`()
    }
}
