package ru.dalvozo.presentation.company.bills

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its class name.
open class `CompanyBillsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a fresh state object rather than reusing one.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `CompanyBillsView$$State`()
}
