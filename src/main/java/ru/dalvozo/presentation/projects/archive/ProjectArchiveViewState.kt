/*
 * Implements the archive view by turning each call into a command object, which passes through
 * Moxy's command queue before reaching the attached views. The queue's strategies decide what a
 * newly attached view receives. showObjects keeps only its latest list, while the other commands
 * run once and are then removed. The overloaded showMessage calls map to separate command classes
 * that carry their own arguments.
 */
package ru.dalvozo.presentation.projects.archive

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.projects.adapter.ProjectCardViewItem

class `ProjectArchiveView$$State`
    : MvpViewState<ProjectArchiveView>(), ProjectArchiveView {

    override fun showObjects(objectList: List<ProjectCardViewItem>): Unit = dispatch(ShowObjectsCommand(objectList))

    override fun performSearch(query: String): Unit = dispatch(PerformSearchCommand(query))

    override fun showProgress(): Unit = dispatch(ShowProgressCommand())

    override fun hideProgress(): Unit = dispatch(HideProgressCommand())

    override fun showError(error: AppError): Unit = dispatch(ShowErrorCommand(error))

    override fun showMessage(message: String, icon: Int?): Unit = dispatch(ShowMessageCommand(message, icon))

    override fun showMessage(message: Int, icon: Int?): Unit = dispatch(ShowMessage1Command(message, icon))

    override fun showDialog(title: CharSequence, body: CharSequence, positiveText: Int, negativeText: Int, icon: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onDismiss: (() -> Unit)?, cancelable: Boolean): Unit =
        dispatch(ShowDialogCommand(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable))

    // Records the command, then applies it to every attached view
    private fun dispatch(command: ViewCommand<ProjectArchiveView>) {
        // Recording first lets the strategy queue the command even with no view attached, so it
        // can be applied when one attaches.
        viewCommands.beforeApply(command)
        // With no view, afterApply is skipped, so a one-shot command stays queued until the next
        // attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        // Here the strategy can drop one-shot commands once they have run.
        viewCommands.afterApply(command)
    }

    // Under AddToEndSingleStrategy, queuing a new list removes earlier showObjects commands, so a
    // re-attached view draws only the latest one.
    inner class ShowObjectsCommand(val objectList: List<ProjectCardViewItem>) : ViewCommand<ProjectArchiveView>("showObjects", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectArchiveView): Unit = mvpView.showObjects(objectList)
    }

    inner class PerformSearchCommand(val query: String) : ViewCommand<ProjectArchiveView>("performSearch", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectArchiveView): Unit = mvpView.performSearch(query)
    }

    inner class ShowProgressCommand : ViewCommand<ProjectArchiveView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectArchiveView): Unit = mvpView.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<ProjectArchiveView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectArchiveView): Unit = mvpView.hideProgress()
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ProjectArchiveView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectArchiveView): Unit = mvpView.showError(error)
    }

    inner class ShowMessageCommand(val message: String, val icon: Int?) : ViewCommand<ProjectArchiveView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectArchiveView): Unit = mvpView.showMessage(message, icon)
    }

    // Covers the Int-message overload and shares the command name "showMessage" with
    // ShowMessageCommand.
    inner class ShowMessage1Command(val message: Int, val icon: Int?) : ViewCommand<ProjectArchiveView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectArchiveView): Unit = mvpView.showMessage(message, icon)
    }

    // The callbacks are stored in the command until it is applied, and are passed unchanged to the
    // view's showDialog.
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveText: Int, val negativeText: Int, val icon: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onDismiss: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ProjectArchiveView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectArchiveView): Unit = mvpView.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
    }
}
