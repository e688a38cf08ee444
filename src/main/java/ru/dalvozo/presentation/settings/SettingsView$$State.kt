/*
 * Stands between a presenter and its settings views. Each of the four calls is wrapped in a
 * command, recorded in viewCommands and then forwarded to every attached view. Because every
 * command uses OneExecutionStateStrategy, afterApply removes a command that was delivered live. A
 * command recorded while no view is attached stays queued and runs on the next attach. Each
 * command class keeps the call's arguments, so that later run repeats the call exactly.
 */
package ru.dalvozo.presentation.settings

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

/**
 * Records each call as a command and hands it to the attached views; all of them run once.
 */
class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    override fun showMessage(messageRes: Int, argRes: Int?) {
        val command = ShowMessageCommand(messageRes, argRes)
        viewCommands.beforeApply(command)
        // Returning before afterApply is what leaves the command in the queue. The next view to
        // attach receives it once, and then it is dropped.
        if (hasNotView()) return
        for (view in views) view.showMessage(messageRes, argRes)
        viewCommands.afterApply(command)
    }

    /**
     * Takes ready text rather than a resource id. ShowMessage1Command keeps this overload apart
     * from ShowMessageCommand, so a queued command replays through the matching method.
     */
    override fun showMessage(message: String, argRes: Int?) {
        val command = ShowMessage1Command(message, argRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message, argRes)
        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    override fun showDialog(
        title: CharSequence,
        body: CharSequence,
        positiveTextRes: Int,
        negativeTextRes: Int,
        neutralTextRes: Int,
        onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?,
        onNeutralClick: (() -> Unit)?,
        cancelable: Boolean
    ) {
        // The three click lambdas are held by the command. A dialog replayed on a later attach
        // therefore calls back into the same lambdas, with whatever they captured.
        val command = ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes,
            onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes,
            onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val messageRes: Int, val argRes: Int?) :
        ViewCommand<SettingsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SettingsView) = mvpView.showMessage(messageRes, argRes)
    }

    inner class ShowMessage1Command(val message: String, val argRes: Int?) :
        ViewCommand<SettingsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SettingsView) = mvpView.showMessage(message, argRes)
    }

    inner class ShowErrorCommand(val error: AppError) :
        ViewCommand<SettingsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SettingsView) = mvpView.showError(error)
    }

    inner class ShowDialogCommand(
        val title: CharSequence,
        val body: CharSequence,
        val positiveTextRes: Int,
        val negativeTextRes: Int,
        val neutralTextRes: Int,
        val onPositiveClick: (() -> Unit)?,
        val onNegativeClick: (() -> Unit)?,
        val onNeutralClick: (() -> Unit)?,
        val cancelable: Boolean
    ) : ViewCommand<SettingsView>("showDialog", OneExecutionStateStrategy::class.java) {
        /**
         * A replay passes the stored arguments in the same order as the live call above, so both
         * paths build the same dialog.
         */
        override fun apply(mvpView: SettingsView) = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes,
            neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }
}
