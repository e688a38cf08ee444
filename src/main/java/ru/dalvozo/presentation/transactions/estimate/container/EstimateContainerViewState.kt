/*
 * Stands between the presenter and the attached views of the estimate container screen, and turns
 * each view call into a command object. Every method first records its command in the queue. It
 * then forwards the call to all attached views, but only if there are any, and finally reports the
 * command as applied. OneExecutionStateStrategy keeps a command queued until it has been delivered
 * once, so a call made while no view is attached reaches the next view that attaches. Each inner
 * command class holds the call's arguments and replays them through apply.
 */
package ru.dalvozo.presentation.transactions.estimate.container

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

class `EstimateContainerView$$State` : MvpViewState<EstimateContainerView>(),
    EstimateContainerView {
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        // With no view attached the method returns here and afterApply is never reached. The
        // command stays queued and is applied once a view attaches.
        if (hasNotView()) return
        views.forEach { v -> v.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(text: String, code: Int?) {
        val command = ShowMessageCommand(text, code)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { v -> v.showMessage(text, code) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(textRes: Int, code: Int?) {
        val command = ShowMessage1Command(textRes, code)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { v -> v.showMessage(textRes, code) }
        viewCommands.afterApply(command)
    }

    override fun showDialog(
        title: CharSequence,
        message: CharSequence,
        positiveButton: Int,
        negativeButton: Int,
        neutralButton: Int,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?,
        onNeutral: (() -> Unit)?,
        cancelable: Boolean
    ) {
        val command = ShowDialogCommand(title, message, positiveButton, negativeButton, neutralButton, onPositive, onNegative, onNeutral, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The callbacks are passed by reference, so a replayed dialog calls the same lambdas that
        // were captured on the first showDialog call.
        views.forEach { v -> v.showDialog(title, message, positiveButton, negativeButton, neutralButton, onPositive, onNegative, onNeutral, cancelable) }
        viewCommands.afterApply(command)
    }


    inner class ShowErrorCommand(val error: AppError) :
        ViewCommand<EstimateContainerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EstimateContainerView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(val text: String, val code: Int?) :
        ViewCommand<EstimateContainerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EstimateContainerView) {
            mvpView.showMessage(text, code)
        }
    }

    /**
     * Carries the string-resource overload of showMessage. It shares the "showMessage" tag with
     * ShowMessageCommand, but under this strategy the tag does not decide which commands stay
     * queued.
     */
    inner class ShowMessage1Command(val textRes: Int, val code: Int?) :
        ViewCommand<EstimateContainerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EstimateContainerView) {
            mvpView.showMessage(textRes, code)
        }
    }

    inner class ShowDialogCommand(
        val title: CharSequence,
        val message: CharSequence,
        val positiveButton: Int,
        val negativeButton: Int,
        val neutralButton: Int,
        val onPositive: (() -> Unit)?,
        val onNegative: (() -> Unit)?,
        val onNeutral: (() -> Unit)?,
        val cancelable: Boolean
    ) : ViewCommand<EstimateContainerView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EstimateContainerView) {
            mvpView.showDialog(
                title,
                message,
                positiveButton,
                negativeButton,
                neutralButton,
                onPositive,
                onNegative,
                onNeutral,
                cancelable
            )
        }
    }
}
