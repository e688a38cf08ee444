/*
 * Moxy view state for the created-event screen. Each view method wraps its arguments in a command
 * and lets the queue record it with beforeApply. If no view is attached it stops there. Otherwise
 * it forwards the call to every attached view and then calls afterApply. showEventDescription uses
 * AddToEndSingle, so only the latest description stays queued and is replayed to a recreated view.
 * Progress, messages, errors and dialogs use OneExecution: they are delivered once and then
 * dropped.
 */
package ru.dalvozo.presentation.eventdescription

import androidx.annotation.StringRes
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

class `CreatedEventDescriptionView$$State` : MvpViewState<CreatedEventDescriptionView>(), CreatedEventDescriptionView {

    override fun showEventDescription(@StringRes titleRes: Int, amount: String, @StringRes descriptionRes: Int) {
        val command = ShowEventDescriptionCommand(titleRes, amount, descriptionRes)
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached and can reach the next one.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-execution command stays queued until some view
        // receives it.
        if (hasNotView()) return
        views.forEach { it.showEventDescription(titleRes, amount, descriptionRes) }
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

    override fun showMessage(messageRes: Int, argRes: Int?) {
        // The 1 suffix keeps this class apart from ShowMessageCommand of the String overload. Both
        // commands carry the tag showMessage.
        val command = ShowMessage1Command(messageRes, argRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageRes, argRes) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, argRes: Int?) {
        val command = ShowMessageCommand(message, argRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, argRes) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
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
        // The click callbacks are held inside the queued command for as long as the command stays
        // in the queue.
        val command = ShowDialogCommand(
            title, body, positiveTextRes, negativeTextRes, neutralTextRes,
            onPositiveClick, onNegativeClick, onNeutralClick, cancelable
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showDialog(
                title, body, positiveTextRes, negativeTextRes, neutralTextRes,
                onPositiveClick, onNegativeClick, onNeutralClick, cancelable
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingle a new command removes the earlier one with the same tag. After a load
     * and then a rotation, the new view receives only the latest description.
     */
    inner class ShowEventDescriptionCommand(val titleRes: Int, val amount: String, val descriptionRes: Int) :
        ViewCommand<CreatedEventDescriptionView>("showEventDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreatedEventDescriptionView) = view.showEventDescription(titleRes, amount, descriptionRes)
    }

    /**
     * With OneExecution, afterApply removes the command once a view has received it, so recreation
     * does not show progress again.
     */
    inner class ShowProgressCommand :
        ViewCommand<CreatedEventDescriptionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreatedEventDescriptionView) = view.showProgress()
    }

    inner class HideProgressCommand :
        ViewCommand<CreatedEventDescriptionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreatedEventDescriptionView) = view.hideProgress()
    }

    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) :
        ViewCommand<CreatedEventDescriptionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreatedEventDescriptionView) = view.showMessage(messageRes, argRes)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) :
        ViewCommand<CreatedEventDescriptionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreatedEventDescriptionView) = view.showMessage(message, argRes)
    }

    /**
     * Removed after delivery, so an error shown once is not repeated after rotation.
     */
    inner class ShowErrorCommand(val error: AppError) :
        ViewCommand<CreatedEventDescriptionView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreatedEventDescriptionView) = view.showError(error)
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
    ) : ViewCommand<CreatedEventDescriptionView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CreatedEventDescriptionView) = view.showDialog(
            title, body, positiveTextRes, negativeTextRes, neutralTextRes,
            onPositiveClick, onNegativeClick, onNeutralClick, cancelable
        )
    }
}
