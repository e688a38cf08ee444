/*
 * Sits between the presenter and the fragment and records each view call as a Moxy command, so the
 * call can be replayed on views that attach later. Every method builds a command and passes it to
 * viewCommands.beforeApply. It stops there if no view is attached; otherwise it calls each
 * attached view and finishes with afterApply. Commands marked AddToEndSingle keep only their
 * latest call in the queue for replay, while OneExecution commands are dropped once they have run.
 */
package ru.dalvozo.presentation.projects.contractors

import kotlin.Unit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.projects.contractors.adapter.ProjectContractorViewItem

class `ProjectContractorsView$$State` : MvpViewState<ProjectContractorsView>(),
                                    ProjectContractorsView {

    /**
     * This command uses OneExecution, so a fragment whose view is recreated after the name was
     * shown does not get the name again from this queue.
     */
    override fun showProjectName(name: String) {
        val command = ShowProjectNameCommand(name)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, but the command is already queued and runs when a view
        // attaches; for example, a contractors list sent while the fragment is detached is applied
        // on reattach.
        if (hasNotView()) return

        for (view in views) {
            view.showProjectName(name)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle moves the latest query to the end of the queue: a search for "ab" followed by
     * a new list leaves performSearch("ab") before showContractors, and a reattached view receives
     * them in that order.
     */
    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.performSearch(query)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last list is kept, so a reattached view gets the most recent contractors rather
     * than every list that was sent.
     */
    override fun showContractors(contractorItems: List<ProjectContractorViewItem>) {
        val command = ShowContractorsCommand(contractorItems)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContractors(contractorItems)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, colorRes: Int?) {
        val command = ShowMessageCommand(message, colorRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message, colorRes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the resource-id overload of showMessage; it shares the tag showMessage with the text
     * overload but has its own command class.
     */
    override fun showMessage(messageRes: Int, colorRes: Int?) {
        val command = ShowMessage1Command(messageRes, colorRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(messageRes, colorRes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the callbacks until it runs, so a dialog requested while no view is
     * attached still gets them.
     */
    override fun showDialog(title: CharSequence, message: CharSequence, iconRes: Int, positiveButtonRes: Int, negativeButtonRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onDismiss: (() -> Unit)?, cancelable: Boolean) {
        val command = ShowDialogCommand(title, message, iconRes, positiveButtonRes, negativeButtonRes, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDialog(title, message, iconRes, positiveButtonRes, negativeButtonRes, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress commands run once, so after a completed show and hide pair nothing about progress
     * is replayed.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command stores the call's arguments together with the method tag and the strategy
     * class, and apply repeats the call on a given view.
     */
    inner class ShowProjectNameCommand(
        val name: String
    ) : ViewCommand<ProjectContractorsView>("showProjectName", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectContractorsView) {
            mvpView.showProjectName(name)
        }
    }

    inner class PerformSearchCommand(
        val query: String
    ) : ViewCommand<ProjectContractorsView>("performSearch", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProjectContractorsView) {
            mvpView.performSearch(query)
        }
    }

    inner class ShowContractorsCommand(
        val contractorItems: List<ProjectContractorViewItem>
    ) : ViewCommand<ProjectContractorsView>("showContractors", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProjectContractorsView) {
            mvpView.showContractors(contractorItems)
        }
    }

    inner class ShowErrorCommand(
        val error: AppError
    ) : ViewCommand<ProjectContractorsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectContractorsView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String,
        val colorRes: Int?
    ) : ViewCommand<ProjectContractorsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectContractorsView) {
            mvpView.showMessage(message, colorRes)
        }
    }

    /**
     * The suffix 1 only separates this class from ShowMessageCommand, which serves the other
     * overload.
     */
    inner class ShowMessage1Command(
        val messageRes: Int,
        val colorRes: Int?
    ) : ViewCommand<ProjectContractorsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectContractorsView) {
            mvpView.showMessage(messageRes, colorRes)
        }
    }

    inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val iconRes: Int, val positiveButtonRes: Int, val negativeButtonRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onDismiss: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ProjectContractorsView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectContractorsView) {
            mvpView.showDialog(title, message, iconRes, positiveButtonRes, negativeButtonRes, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        }
    }

    inner class ShowProgressCommand : ViewCommand<ProjectContractorsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectContractorsView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ProjectContractorsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectContractorsView) {
            mvpView.hideProgress()
        }
    }

}
