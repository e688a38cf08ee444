/*
 * Stands between the presenter and its views by turning every EstimateContainerView call into a
 * Moxy ViewCommand. Each override follows the same order: build the command, queue it with
 * beforeApply, return early if no view is attached, otherwise forward the call to each attached
 * view and finish with afterApply. A call made while no view is attached stays queued, and Moxy
 * applies it through the command's apply when a view attaches. All four commands use
 * OneExecutionStateStrategy, so a command is removed once it has been delivered.
 */
package ru.dalvozo.presentation.estimate.container

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

class `EstimateContainerView$$State` : MvpViewState<EstimateContainerView>(), EstimateContainerView {
    
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        // The command is queued before the view check, so a call made with no view attached is
        // kept for later rather than lost.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach { it.showError(error) }
        // afterApply lets the one-execution strategy drop the command once delivered, so a later
        // reattach does not show the error again.
        viewCommands.afterApply(command)
    }
    
    /**
     * Holds the error so the call can be replayed on a view that attaches after showError was
     * called.
     */
    inner class ShowErrorCommand(val error: AppError) :
        ViewCommand<EstimateContainerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EstimateContainerView) {
            mvpView.showError(error)
        }
    }
    
    override fun showMessage(message: String?, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach { it.showMessage(message, icon) }
        viewCommands.afterApply(command)
    }
    
    inner class ShowMessageCommand(val message: String?, val icon: Int?) :
        ViewCommand<EstimateContainerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EstimateContainerView) {
            mvpView.showMessage(message, icon)
        }
    }
    
    override fun showMessage(message: Int, icon: Int?) {
        val command = ShowMessage1Command(message, icon)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        this.views.forEach { it.showMessage(message, icon) }
        viewCommands.afterApply(command)
    }
    
    /**
     * ShowMessage1Command is the command for the Int-message overload; it shares the "showMessage"
     * tag with ShowMessageCommand.
     */
    inner class ShowMessage1Command(val message: Int, val icon: Int?) :
        ViewCommand<EstimateContainerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EstimateContainerView) {
            mvpView.showMessage(message, icon)
        }
    }
    
    override fun showDialog(
        title: CharSequence?,
        body: CharSequence?,
        positiveText: Int,
        negativeText: Int,
        icon: Int,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onDismiss: () -> Unit,
        cancelable: Boolean
    ) {
        // The three callbacks are stored in the command, so a queued dialog keeps them until it is
        // applied.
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
                cancelable
            )
        }
        viewCommands.afterApply(command)
    }
    
    inner class ShowDialogCommand(
        val title: CharSequence?,
        val body: CharSequence?,
        val positiveText: Int,
        val negativeText: Int,
        val icon: Int,
        val onPositiveClick: () -> Unit,
        val onNegativeClick: () -> Unit,
        val onDismiss: () -> Unit,
        val cancelable: Boolean
    ) : ViewCommand<EstimateContainerView>("showDialog", OneExecutionStateStrategy::class.java) {
        /**
         * Replays the dialog with the same arguments and callbacks, in the same order as the view
         * method.
         */
        override fun apply(mvpView: EstimateContainerView) {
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
    
}
