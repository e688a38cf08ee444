/*
 * Each PdfReportView method builds a command that holds its arguments and sends it through
 * dispatch. dispatch lets the command's strategy record it and then applies it to each attached
 * view. showReport uses AddToEndSingle, so only the newest report stays queued and is replayed on
 * reattach. Every other command here uses OneExecution and runs once.
 */
package ru.dalvozo.presentation.pdfreport

import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

/**
 * Records each call to PdfReportView as a command for the views attached now or later.
 */
class `PdfReportView$$State` : MvpViewState<PdfReportView>(), PdfReportView {

    /**
     * A second showReport replaces the first in the queue, so a view attaching later shows just
     * the latest file and type.
     */
    override fun showReport(file: File, type: ReportType): Unit = dispatch(ShowReportCommand(file, type))

    /**
     * This runs once: a share is not repeated for a view that attaches later.
     */
    override fun shareReport(file: File): Unit = dispatch(ShareReportCommand(file))

    override fun showError(error: AppError): Unit = dispatch(ShowErrorCommand(error))

    override fun showMessage(message: String, argRes: Int?): Unit = dispatch(ShowMessageCommand(message, argRes))

    /**
     * The Int overload gets its own class, ShowMessage1Command, but shares the tag "showMessage"
     * with the String overload.
     */
    override fun showMessage(messageRes: Int, argRes: Int?): Unit = dispatch(ShowMessage1Command(messageRes, argRes))

    override fun showDialog(title: CharSequence, body: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, cancelable: Boolean): Unit = dispatch(ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable))

    override fun openLink(url: String): Unit = dispatch(OpenLinkCommand(url))

    override fun showProgress(): Unit = dispatch(ShowProgressCommand())

    override fun hideProgress(): Unit = dispatch(HideProgressCommand())


    /**
     * With no view attached, the command stays in the queue for the next attach and afterApply is
     * skipped. With views attached, afterApply lets the strategy drop the command or keep it.
     */
    private fun dispatch(command: ViewCommand<PdfReportView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the file and type, so the same call can be replayed unchanged to a view that attaches
     * later.
     */
    inner class ShowReportCommand(val file: File, val type: ReportType) : ViewCommand<PdfReportView>("showReport", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PdfReportView): Unit = mvpView.showReport(file, type)
    }

    inner class ShareReportCommand(val file: File) : ViewCommand<PdfReportView>("shareReport", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PdfReportView): Unit = mvpView.shareReport(file)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<PdfReportView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PdfReportView): Unit = mvpView.showError(error)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<PdfReportView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PdfReportView): Unit = mvpView.showMessage(message, argRes)
    }

    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<PdfReportView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PdfReportView): Unit = mvpView.showMessage(messageRes, argRes)
    }

    /**
     * The click callbacks live inside the command; as a one-execution command, it is dropped once
     * the views have run it.
     */
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<PdfReportView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PdfReportView): Unit = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class OpenLinkCommand(val url: String) : ViewCommand<PdfReportView>("openLink", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PdfReportView): Unit = mvpView.openLink(url)
    }

    /**
     * Progress commands carry no data and run once; PdfReportFragment's handlers for them do
     * nothing.
     */
    inner class ShowProgressCommand() : ViewCommand<PdfReportView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PdfReportView): Unit = mvpView.showProgress()
    }

    inner class HideProgressCommand() : ViewCommand<PdfReportView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PdfReportView): Unit = mvpView.hideProgress()
    }
}
