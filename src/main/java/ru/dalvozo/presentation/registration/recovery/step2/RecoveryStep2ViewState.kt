/*
 * Buffers the presenter's calls on its view and forwards them to every attached view. Each method
 * wraps its arguments in a command, registers it with the command queue, calls the matching method
 * on each attached view, then reports the command as applied. The inner command classes let the
 * queue replay a call later through apply. All commands use the one-execution strategy: a call
 * made while no view is attached waits in the queue and runs once when a view attaches, and a
 * delivered call is dropped.
 */
package ru.dalvozo.presentation.registration.recovery.step2

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

// Moxy looks this class up by name
class `RecoveryStep2View$$State` : MvpViewState<RecoveryStep2View>(), RecoveryStep2View {

    
    override fun codeUpdated() {
        val command = CodeUpdatedCommand()
        // The command is queued before the attached check, so it is kept for the next view even
        // when none is attached now.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the command waiting in the queue.
        if (hasNotView()) return

        views.forEach { it.codeUpdated() }

        // Under the one-execution strategy this removes the command, so reattaching does not show
        // the new-code message again.
        viewCommands.afterApply(command)
    }

    
    /**
     * Follows the same queue, check, forward and report order as codeUpdated; the error stays
     * referenced by the queued command until a view receives it.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    
    override fun showMessage(message: String, type: Int?) {
        val command = ShowMessageCommand(message, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message, type) }

        viewCommands.afterApply(command)
    }

    
    override fun showMessage(messageRes: Int, type: Int?) {
        // ShowMessage1Command carries a string resource id, while ShowMessageCommand carries text
        // for the other overload; both report the command name showMessage.
        val command = ShowMessage1Command(messageRes, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(messageRes, type) }

        viewCommands.afterApply(command)
    }

    
    override fun showDialog(
        title: CharSequence,
        message: CharSequence,
        positiveButtonRes: Int,
        negativeButtonRes: Int,
        neutralButtonRes: Int,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?,
        onNeutral: (() -> Unit)?,
        cancelable: Boolean
    ) {
        // The command holds the three callback lambdas, so they stay reachable while it waits in
        // the queue for a view.
        val command = ShowDialogCommand(title, message, positiveButtonRes, negativeButtonRes, neutralButtonRes, onPositive, onNegative, onNeutral, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDialog(title, message, positiveButtonRes, negativeButtonRes, neutralButtonRes, onPositive, onNegative, onNeutral, cancelable) }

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
     * Each command is an inner class that captures the arguments of one call; apply replays that
     * call on a view attached later.
     */
    inner class HideProgressCommand : ViewCommand<RecoveryStep2View>("hideProgress", OneExecutionStateStrategy::class.java) {

        
        override fun apply(mvpView: RecoveryStep2View) {
            mvpView.hideProgress()
        }
    }
    inner class ShowProgressCommand : ViewCommand<RecoveryStep2View>("showProgress", OneExecutionStateStrategy::class.java) {

        
        override fun apply(mvpView: RecoveryStep2View) {
            mvpView.showProgress()
        }
    }
    inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveButtonRes: Int, val negativeButtonRes: Int, val neutralButtonRes: Int, val onPositive: (() -> Unit)?, val onNegative: (() -> Unit)?, val onNeutral: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<RecoveryStep2View>("showDialog", OneExecutionStateStrategy::class.java) {

        
        override fun apply(mvpView: RecoveryStep2View) {
            mvpView.showDialog(title, message, positiveButtonRes, negativeButtonRes, neutralButtonRes, onPositive, onNegative, onNeutral, cancelable)
        }
    }
    inner class ShowMessage1Command(val messageRes: Int, val type: Int?) : ViewCommand<RecoveryStep2View>("showMessage", OneExecutionStateStrategy::class.java) {

        
        override fun apply(mvpView: RecoveryStep2View) {
            mvpView.showMessage(messageRes, type)
        }
    }
    inner class ShowMessageCommand(val message: String, val type: Int?) : ViewCommand<RecoveryStep2View>("showMessage", OneExecutionStateStrategy::class.java) {

        
        override fun apply(mvpView: RecoveryStep2View) {
            mvpView.showMessage(message, type)
        }
    }
    inner class ShowErrorCommand(val error: AppError) : ViewCommand<RecoveryStep2View>("showError", OneExecutionStateStrategy::class.java) {

        
        override fun apply(mvpView: RecoveryStep2View) {
            mvpView.showError(error)
        }
    }
    /**
     * Holds no arguments because codeUpdated has none; each queued instance triggers one
     * codeUpdated on the view that receives it.
     */
    inner class CodeUpdatedCommand : ViewCommand<RecoveryStep2View>("codeUpdated", OneExecutionStateStrategy::class.java) {

        
        override fun apply(mvpView: RecoveryStep2View) {
            mvpView.codeUpdated()
        }
    }
}
