/*
 * Sits between ProjectBillsPresenter and the bills screen. Every view method wraps its arguments
 * in a command and passes it to dispatch, which queues the command through its strategy and then
 * applies it to each attached view. showBills uses AddToEndSingleStrategy, so only the latest
 * list, project name and add flag survive for a view that attaches later. Every other command uses
 * OneExecutionStateStrategy and runs once, either at once or on the next attach.
 */
package ru.dalvozo.presentation.projects.bills

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.projects.bills.adapter.ProjectBillViewItem

/**
 * Records each call to ProjectBillsView as a command for the views attached now or later.
 */
class `ProjectBillsView$$State` : MvpViewState<ProjectBillsView>(), ProjectBillsView {

    /**
     * Each override only builds its command; dispatch does the rest.
     */
    override fun showBills(projectName: String, bills: List<ProjectBillViewItem>, canAdd: Boolean): Unit = dispatch(ShowBillsCommand(projectName, bills, canAdd))

    override fun performSearch(query: String): Unit = dispatch(PerformSearchCommand(query))

    override fun showError(error: AppError): Unit = dispatch(ShowErrorCommand(error))

    override fun showMessage(message: String, argRes: Int?): Unit = dispatch(ShowMessageCommand(message, argRes))

    override fun showMessage(messageRes: Int, argRes: Int?): Unit = dispatch(ShowMessage1Command(messageRes, argRes))

    override fun showDialog(title: CharSequence, body: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, cancelable: Boolean): Unit = dispatch(ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable))

    override fun openLink(url: String): Unit = dispatch(OpenLinkCommand(url))

    override fun showProgress(): Unit = dispatch(ShowProgressCommand())

    override fun hideProgress(): Unit = dispatch(HideProgressCommand())


    /**
     * beforeApply runs first so that the command is queued even when no view is attached. The
     * early return then skips afterApply, so a one-shot command stays queued until a view attaches
     * and is dropped only after that view has run it.
     */
    private fun dispatch(command: ViewCommand<ProjectBillsView>) {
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
     * If showBills is called twice while no view is attached, only the second call is replayed.
     */
    inner class ShowBillsCommand(val projectName: String, val bills: List<ProjectBillViewItem>, val canAdd: Boolean) : ViewCommand<ProjectBillsView>("showBills", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectBillsView): Unit = mvpView.showBills(projectName, bills, canAdd)
    }

    inner class PerformSearchCommand(val query: String) : ViewCommand<ProjectBillsView>("performSearch", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectBillsView): Unit = mvpView.performSearch(query)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ProjectBillsView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectBillsView): Unit = mvpView.showError(error)
    }

    /**
     * The String and resource-id overloads of showMessage are separate command classes that share
     * the tag showMessage.
     */
    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<ProjectBillsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectBillsView): Unit = mvpView.showMessage(message, argRes)
    }

    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<ProjectBillsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectBillsView): Unit = mvpView.showMessage(messageRes, argRes)
    }

    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ProjectBillsView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectBillsView): Unit = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class OpenLinkCommand(val url: String) : ViewCommand<ProjectBillsView>("openLink", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectBillsView): Unit = mvpView.openLink(url)
    }

    /**
     * If show and hide are both called while no view is attached, they run on attach in that
     * order.
     */
    inner class ShowProgressCommand() : ViewCommand<ProjectBillsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectBillsView): Unit = mvpView.showProgress()
    }

    inner class HideProgressCommand() : ViewCommand<ProjectBillsView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectBillsView): Unit = mvpView.hideProgress()
    }
}
