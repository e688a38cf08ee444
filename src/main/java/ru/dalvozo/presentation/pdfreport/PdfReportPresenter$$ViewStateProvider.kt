/*
 * Gives Moxy a new PdfReportView$$State as PdfReportPresenter's view state, which queues and
 * replays its view calls.
 */
package ru.dalvozo.presentation.pdfreport

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PdfReportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PdfReportView$$State`()
}
