/*
 * Returns a new `InvoiceView$$State` on each call, which Moxy uses as the view state for
 * InvoicePresenter.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InvoicePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InvoiceView$$State`()
    }
}
