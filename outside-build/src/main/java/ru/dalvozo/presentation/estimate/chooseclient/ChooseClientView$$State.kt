/*
 * Stands between the presenter and any attached client views: every call is recorded as a command
 * in a queue, applied at once to each attached view, and replayed to views that attach later. Each
 * method builds its command and lets the queue's strategy place it. It returns early when no view
 * is attached, so the command stays queued; otherwise it applies the command and lets the strategy
 * tidy up. Search queries and client lists keep only their latest value, while progress, dialogs,
 * messages, errors and page moves run once.
 */
package ru.dalvozo.presentation.estimate.chooseclient

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.estimate.chooseclient.adapter.ChooseClientViewItem

class `ChooseClientView$$State` :
    MvpViewState<ChooseClientView>(),
    ChooseClientView
{

    override fun showProgress() {
        // beforeApply asks the command's strategy to place it in the queue; for a one-execution
        // command that means appending it.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        // With no view attached the command is left queued and afterApply is skipped, so a
        // progress state sent early still reaches the view once it attaches.
        if (hasNotView()) return

        views.forEach { it.showProgress() }

        // For the one-execution strategy afterApply removes the command, so it is not replayed to
        // the next view that attaches.
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun showDialog(
        title: CharSequence,
        body: CharSequence,
        positiveText: Int,
        negativeText: Int,
        icon: Int,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onDismiss: () -> Unit,
        cancelable: Boolean
    ) {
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

        // The callbacks are held by the queued command, so a dialog requested with no view
        // attached is shown with the same callbacks when a view attaches.
        views.forEach { it.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int, icon: Int?) {
        // The numeric overload uses a separate command class but the same showMessage tag as the
        // string overload.
        val command = ShowMessage1Command(message, icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message, icon) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message, icon) }

        viewCommands.afterApply(command)
    }

    override fun showError(appError: AppError) {
        val command = ShowErrorCommand(appError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(appError) }

        viewCommands.afterApply(command)
    }

    override fun selectPage(page: Int) {
        val command = SelectPageCommand(page)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.selectPage(page) }

        viewCommands.afterApply(command)
    }

    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        // Under the add-to-end-single strategy, beforeApply drops any earlier command with the
        // performSearch tag before appending, so only the latest query is kept; typing "a" then
        // "ab" leaves just "ab" to replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.performSearch(query) }

        // For this strategy afterApply leaves the command queued, so a view that reattaches
        // reapplies the query.
        viewCommands.afterApply(command)
    }

    override fun showClients(clientItems: List<ChooseClientViewItem>) {
        val command = ShowClientsCommand(clientItems)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Every attached view receives the same list instance.
        views.forEach { it.showClients(clientItems) }

        viewCommands.afterApply(command)
    }

    // The queue reads the tag and strategy class: the tag groups commands for strategies that
    // replace by tag, and the strategy decides when the command is queued or removed.
    inner class ShowProgressCommand : ViewCommand<ChooseClientView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ChooseClientView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ChooseClientView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ChooseClientView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowDialogCommand(
        val title: CharSequence,
        val body: CharSequence,
        val positiveText: Int,
        val negativeText: Int,
        val icon: Int,
        val onPositiveClick: () -> Unit,
        val onNegativeClick: () -> Unit,
        val onDismiss: () -> Unit,
        val cancelable: Boolean
    ) : ViewCommand<ChooseClientView>(
        "showDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ChooseClientView) {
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

    inner class ShowMessage1Command(
        val message: Int,
        val icon: Int?
    ) : ViewCommand<ChooseClientView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ChooseClientView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowMessageCommand(
        val message: String,
        val icon: Int?
    ) : ViewCommand<ChooseClientView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ChooseClientView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowErrorCommand(
        val error: AppError
    ) : ViewCommand<ChooseClientView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ChooseClientView) {
            mvpView.showError(error)
        }
    }

    inner class SelectPageCommand(
        val page: Int
    ) : ViewCommand<ChooseClientView>(
        "selectPage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: ChooseClientView) {
            mvpView.selectPage(page)
        }
    }

    inner class PerformSearchCommand(
        val query: String
    ) : ViewCommand<ChooseClientView>(
        "performSearch",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: ChooseClientView) {
            mvpView.performSearch(query)
        }
    }

    // Holds the list reference, so the last list shown is replayed to a recreated view without the
    // presenter resending it.
    inner class ShowClientsCommand(
        val clientItems: List<ChooseClientViewItem>
    ) : ViewCommand<ChooseClientView>(
        "showClients",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: ChooseClientView) {
            mvpView.showClients(clientItems)
        }
    }
}
