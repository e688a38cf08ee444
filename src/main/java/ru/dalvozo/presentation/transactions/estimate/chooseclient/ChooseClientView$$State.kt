/*
 * Queues and forwards every presenter call on ChooseClientView so the screen can be rebuilt when a
 * view attaches again. Each method wraps its arguments in a command and passes it to
 * viewCommands.beforeApply, so the command's strategy updates the saved queue. It returns early
 * when no view is attached; otherwise it calls each attached view, then afterApply lets the
 * strategy finish. The inner command classes hold the arguments and replay the same call when the
 * queue is applied to a newly attached view.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseclient

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter.ChooseClientViewItem

open class `ChooseClientView$$State`: MvpViewState<ChooseClientView>(), ChooseClientView {
    override fun showClients(clients: List<ChooseClientViewItem>) {
        val command = ShowClientsCommand(clients)
        // This must run before the attach check, because the command is stored even with no view,
        // so a list sent while detached is shown on attach; under AddToEndSingle an older queued
        // list command is dropped and this one goes to the end.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here, so afterApply is skipped and the command
        // stays queued until a view attaches.
        if (hasNotView()) return
        views.forEach { it.showClients(clients) }
        viewCommands.afterApply(command)
    }

    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.performSearch(query) }
        viewCommands.afterApply(command)
    }

    override fun selectPage(page: Int) {
        val command = SelectPageCommand(page)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.selectPage(page) }
        // For one-shot commands such as this page switch, afterApply takes the command out of the
        // queue once the views have run it, so a later attach does not switch the page again.
        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, iconRes: Int?) {
        val command = ShowMessageCommand(message, iconRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, iconRes) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int, iconRes: Int?) {
        // This overload takes a string resource id instead of text and gets its own command class,
        // though both message commands share the tag showMessage.
        val command = ShowMessage1Command(messageRes, iconRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageRes, iconRes) }
        viewCommands.afterApply(command)
    }

    override fun showDialog(title: CharSequence, message: CharSequence, firstButtonRes: Int, secondButtonRes: Int, thirdButtonRes: Int, onFirstClick: (() -> Unit)?, onSecondClick: (() -> Unit)?, onThirdClick: (() -> Unit)?, cancelable: Boolean) {
        // The click callbacks are kept inside the queued command, so a dialog requested while
        // detached is shown on attach with the same callbacks.
        val command = ShowDialogCommand(title, message, firstButtonRes, secondButtonRes, thirdButtonRes, onFirstClick, onSecondClick, onThirdClick, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDialog(title, message, firstButtonRes, secondButtonRes, thirdButtonRes, onFirstClick, onSecondClick, onThirdClick, cancelable) }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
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
     * showProgress and hideProgress are both one-shot, so if both are issued while detached they
     * both wait and replay in call order, leaving the indicator hidden.
     */
    inner class HideProgressCommand: ViewCommand<ChooseClientView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseClientView) = view.hideProgress()
    }

    inner class ShowProgressCommand: ViewCommand<ChooseClientView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseClientView) = view.showProgress()
    }

    inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val firstButtonRes: Int, val secondButtonRes: Int, val thirdButtonRes: Int, val onFirstClick: (() -> Unit)?, val onSecondClick: (() -> Unit)?, val onThirdClick: (() -> Unit)?, val cancelable: Boolean): ViewCommand<ChooseClientView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseClientView) = view.showDialog(title, message, firstButtonRes, secondButtonRes, thirdButtonRes, onFirstClick, onSecondClick, onThirdClick, cancelable)
    }

    inner class ShowMessage1Command(val messageRes: Int, val iconRes: Int?): ViewCommand<ChooseClientView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseClientView) = view.showMessage(messageRes, iconRes)
    }

    inner class ShowMessageCommand(val message: String, val iconRes: Int?): ViewCommand<ChooseClientView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseClientView) = view.showMessage(message, iconRes)
    }

    inner class ShowErrorCommand(val error: AppError): ViewCommand<ChooseClientView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseClientView) = view.showError(error)
    }

    inner class SelectPageCommand(val page: Int): ViewCommand<ChooseClientView>("selectPage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseClientView) = view.selectPage(page)
    }

    /**
     * Search and client list use AddToEndSingle, so an attaching view receives only the latest
     * query and the latest list rather than every earlier one.
     */
    inner class PerformSearchCommand(val query: String): ViewCommand<ChooseClientView>("performSearch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseClientView) = view.performSearch(query)
    }

    inner class ShowClientsCommand(val clients: List<ChooseClientViewItem>): ViewCommand<ChooseClientView>("showClients", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseClientView) = view.showClients(clients)
    }
}
