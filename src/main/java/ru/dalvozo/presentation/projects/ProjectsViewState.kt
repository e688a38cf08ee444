/*
 * Moxy view state for ProjectsView: it implements the view itself, so each presenter call becomes
 * a command object. That command is recorded in viewCommands, forwarded to every attached view and
 * then settled. Recording happens before the no-view check, so a call made while nothing is
 * attached is kept and replayed when a view attaches. AddToEndSingleStrategy keeps only the newest
 * command with a given tag, while OneExecutionStateStrategy drops a command once it has been
 * applied. The inner command classes only replay their captured arguments on the view they are
 * given.
 */
package ru.dalvozo.presentation.projects

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.projects.adapter.ProjectCardViewItem

/**
 * Covers ProjectsView together with the inherited BaseView and HasProgressIndicator methods, so
 * every view call from the presenter passes through here.
 */
class `ProjectsView$$State` : MvpViewState<ProjectsView>(), ProjectsView {

    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        // beforeApply stores the command under its strategy before anything else, so under
        // OneExecutionStateStrategy it stays queued until some view has run it.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here: the command stays in viewCommands and
        // afterApply is skipped, so the call is delivered when a view attaches rather than lost.
        if (hasNotView()) return

        views.forEach { it.performSearch(query) }

        // afterApply lets the strategy clean up; for this one-shot search it removes the command,
        // so a later re-attach does not run the search again.
        viewCommands.afterApply(command)
    }
    override fun showObjects(objectList: List<ProjectCardViewItem>) {
        val command = ShowObjectsCommand(objectList)
        // Under AddToEndSingleStrategy a new list replaces the previous ShowObjectsCommand, so a
        // re-attached view gets only the latest list. For example, after calls with 3 and then 5
        // items it is shown the 5.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showObjects(objectList) }

        viewCommands.afterApply(command)
    }
    override fun hideCreateObjectButton() {
        val command = HideCreateObjectButtonCommand()
        // The command is kept after it is applied, so a recreated view hides the button again, and
        // repeated calls leave only one such command stored.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideCreateObjectButton() }

        viewCommands.afterApply(command)
    }
    override fun showNoSubscriptionDialog() {
        val command = ShowNoSubscriptionDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoSubscriptionDialog() }

        viewCommands.afterApply(command)
    }
    override fun showNoSubscriptionDialogForOwner() {
        val command = ShowNoSubscriptionDialogForOwnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoSubscriptionDialogForOwner() }

        viewCommands.afterApply(command)
    }
    override fun showArchivedProjectsNumber(archivedProjects: Int) {
        // Only the latest count is kept: calls with 4 and then 7 leave a single command, and a
        // re-attached view is shown 7.
        val command = ShowArchivedProjectsNumberCommand(archivedProjects)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showArchivedProjectsNumber(archivedProjects) }

        viewCommands.afterApply(command)
    }
    override fun openLink(url: String) {
        val command = OpenLinkCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openLink(url) }

        viewCommands.afterApply(command)
    }
    override fun showError(error: AppError) {
        // Once applied, the error command is removed, so a recreated view does not show the same
        // error again.
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }
    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message, icon) }

        viewCommands.afterApply(command)
    }
    override fun showMessage(message: Int, icon: Int?) {
        // The Int overload gets its own command type, ShowMessage1Command, and both overloads use
        // the tag "showMessage".
        val command = ShowMessage1Command(message, icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message, icon) }

        viewCommands.afterApply(command)
    }
    override fun showDialog(
        title: CharSequence,
        body: CharSequence,
        positiveText: Int,
        negativeText: Int,
        icon: Int,
        onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        cancelable: Boolean
    ) {
        // The callbacks are captured in the command, so while no view is attached they are held
        // until one attaches and the dialog is shown.
        val command = ShowDialogCommand(
            title,
            body,
            positiveText,
            negativeText,
            icon,
            onPositiveClick,
            onNegativeClick,
            onDismiss,
            cancelable
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDialog(
                title,
                body,
                positiveText,
                negativeText,
                icon,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable
            )
        }

        viewCommands.afterApply(command)
    }
    override fun showProgress() {
        // Progress commands are one-shot, so a recreated view gets no progress call replayed
        // unless it was issued while no view was attached.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Each command records the method name as its tag along with its strategy class. apply replays
     * the captured arguments on the view passed in, which Moxy uses for both pending and replayed
     * commands.
     */
    inner class PerformSearchCommand(val query: String) : ViewCommand<ProjectsView>(
        "performSearch",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.performSearch(query)
        }
    }

    /**
     * Holds the list reference as it was passed, and the stored command replays that same object
     * to later views.
     */
    inner class ShowObjectsCommand(val objectList: List<ProjectCardViewItem>) :
        ViewCommand<ProjectsView>("showObjects", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.showObjects(objectList)
        }
    }

    inner class HideCreateObjectButtonCommand :
        ViewCommand<ProjectsView>("hideCreateObjectButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.hideCreateObjectButton()
        }
    }

    inner class ShowNoSubscriptionDialogCommand :
        ViewCommand<ProjectsView>("showNoSubscriptionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.showNoSubscriptionDialog()
        }
    }

    inner class ShowNoSubscriptionDialogForOwnerCommand :
        ViewCommand<ProjectsView>("showNoSubscriptionDialogForOwner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.showNoSubscriptionDialogForOwner()
        }
    }

    inner class ShowArchivedProjectsNumberCommand(val archivedProjects: Int) :
        ViewCommand<ProjectsView>("showArchivedProjectsNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.showArchivedProjectsNumber(archivedProjects)
        }
    }

    inner class OpenLinkCommand(val url: String) :
        ViewCommand<ProjectsView>("openLink", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.openLink(url)
        }
    }

    inner class ShowErrorCommand(val error: AppError) :
        ViewCommand<ProjectsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String, val icon: Int?) :
        ViewCommand<ProjectsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowMessage1Command(val message: Int, val icon: Int?) :
        ViewCommand<ProjectsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.showMessage(message, icon)
        }
    }

    /**
     * The field order mirrors the showDialog parameters, and apply passes them back in the same
     * order.
     */
    inner class ShowDialogCommand(
        val title: CharSequence,
        val body: CharSequence,
        val positiveText: Int,
        val negativeText: Int,
        val icon: Int,
        val onPositiveClick: (() -> Unit)?,
        val onNegativeClick: (() -> Unit)?,
        val onDismiss: (() -> Unit)?,
        val cancelable: Boolean
    ) :
        ViewCommand<ProjectsView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.showDialog(
                title,
                body,
                positiveText,
                negativeText,
                icon,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable
            )
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<ProjectsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ProjectsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProjectsView) {
            mvpView.hideProgress()
        }
    }
}
