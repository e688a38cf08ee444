/*
 * Records FeedbackView calls for Moxy and forwards them to the views. Each override wraps its
 * arguments in a command and hands it to viewCommands.beforeApply. It then calls the same method
 * on every attached view and ends with afterApply. The four command classes keep the arguments, so
 * a queued call can be applied later through apply. All of them use OneExecutionStateStrategy, so
 * a command issued with no view attached waits in the queue and is delivered once rather than
 * replayed on each attach.
 */
package ru.dalvozo.presentation.settings.feedback

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {

    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(
                message,
                icon)
        // Queuing comes before the view check, so a call made while no view is attached is not
        // lost.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the command queued until a view attaches.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the call directly; only the queue uses the command object.
        this.views.forEach {
            it.showMessage(
                message,
                icon)
        }
        // Under the one-execution strategy this drops the command, so views that attach later
        // won't show the message again.
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
            property_message: String,
            property_icon: Int?
    ) : ViewCommand<FeedbackView>(
    "showMessage", OneExecutionStateStrategy::class.java) {
        val message = property_message
        val icon = property_icon

        /**
         * The queue uses this to deliver a held message to a view that attaches after the call.
         */
        override fun apply(viewInterface: FeedbackView) =
                viewInterface.showMessage(
                    message,
                    icon)
    }

    /**
     * The Int overload takes the same path. Its command is named ShowMessage1Command to tell it
     * apart from the String one, though both carry the tag showMessage.
     */
    override fun showMessage(message: Int, icon: Int?) {
        val command = ShowMessage1Command(
                message,
                icon)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        this.views.forEach {
            it.showMessage(
                message,
                icon)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(
            property_message: Int,
            property_icon: Int?
    ) : ViewCommand<FeedbackView>(
    "showMessage", OneExecutionStateStrategy::class.java) {
        val message = property_message
        val icon = property_icon

        override fun apply(viewInterface: FeedbackView) =
                viewInterface.showMessage(
                    message,
                    icon)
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
        // The callbacks go into the command as given, so a dialog delivered late still runs the
        // lambdas captured when showDialog was called.
        val command = ShowDialogCommand(
                title,
                body,
                positiveText,
                negativeText,
                icon,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        this.views.forEach {
            it.showDialog(
                title,
                body,
                positiveText,
                negativeText,
                icon,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDialogCommand(
            property_title: CharSequence,
            property_body: CharSequence,
            property_positiveText: Int,
            property_negativeText: Int,
            property_icon: Int,
            property_onPositiveClick: (() -> Unit)?,
            property_onNegativeClick: (() -> Unit)?,
            property_onDismiss: (() -> Unit)?,
            property_cancelable: Boolean
    ) : ViewCommand<FeedbackView>(
    "showDialog", OneExecutionStateStrategy::class.java) {
        val title = property_title
        val body = property_body
        val positiveText = property_positiveText
        val negativeText = property_negativeText
        val icon = property_icon
        val onPositiveClick = property_onPositiveClick
        val onNegativeClick = property_onNegativeClick
        val onDismiss = property_onDismiss
        val cancelable = property_cancelable

        override fun apply(viewInterface: FeedbackView) =
                viewInterface.showDialog(
                    title,
                    body,
                    positiveText,
                    negativeText,
                    icon,
                    onPositiveClick,
                    onNegativeClick,
                    onDismiss,
                    cancelable)
    }

    /**
     * Errors take the same queue-then-deliver path and are delivered once.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        this.views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
            property_error: AppError
    ) : ViewCommand<FeedbackView>(
    "showError", OneExecutionStateStrategy::class.java) {
        val error = property_error

        /**
         * Through this apply, a queued error reaches a view that attaches later.
         */
        override fun apply(viewInterface: FeedbackView) =
                viewInterface.showError(error)
    }
}
