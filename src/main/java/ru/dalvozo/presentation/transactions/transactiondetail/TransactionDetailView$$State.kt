/*
 * Stands between TransactionDetailPresenter and its attached views. Each method wraps its call in
 * a command and passes it to viewCommands.beforeApply, where the command's strategy decides
 * whether it is queued. If no view is attached the method returns there; otherwise every attached
 * view gets the call, and afterApply lets the strategy drop what should not be replayed. A view
 * attached later is sent whatever is still queued.
 */
package ru.dalvozo.presentation.transactions.transactiondetail

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

class `TransactionDetailView$$State` : MvpViewState<TransactionDetailView>(), TransactionDetailView {

    override fun showTransaction(info: TransactionDetailInfo) {
        val command = ShowTransactionCommand(info)
        // Queued before the view check, so a call made with no view attached is not lost.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued for the next view.
        if (hasNotView()) return
        views.forEach { it.showTransaction(info) }
        // Lets the strategy drop one-shot commands once they are delivered.
        viewCommands.afterApply(command)
    }

    override fun showRemoveConfirmation() {
        val command = ShowRemoveConfirmationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRemoveConfirmation() }
        viewCommands.afterApply(command)
    }

    /**
     * Progress calls are one-shot: one made while no view is attached reaches the next view, but a
     * recreated view that already got it is not sent it again.
     */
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
     * The two showMessage overloads share the tag "showMessage"; ShowMessage1Command carries the
     * resource-id form.
     */
    override fun showMessage(messageRes: Int, argRes: Int?) {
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
        // The callbacks travel inside the command, so a queued dialog reaches a later view with
        // the same ones.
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
     * Each command's name serves as its tag. AddToEndSingleStrategy keeps only the newest
     * showTransaction command, so a re-attached view gets the latest info once.
     */
    inner class ShowTransactionCommand(val info: TransactionDetailInfo) :
        ViewCommand<TransactionDetailView>("showTransaction", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionDetailView) = view.showTransaction(info)
    }

    /**
     * One-shot: removed from the queue after it reaches a view, so the dialog is not shown again
     * when the view is recreated.
     */
    inner class ShowRemoveConfirmationCommand :
        ViewCommand<TransactionDetailView>("showRemoveConfirmation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailView) = view.showRemoveConfirmation()
    }

    inner class ShowProgressCommand :
        ViewCommand<TransactionDetailView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailView) = view.showProgress()
    }

    inner class HideProgressCommand :
        ViewCommand<TransactionDetailView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailView) = view.hideProgress()
    }

    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) :
        ViewCommand<TransactionDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailView) = view.showMessage(messageRes, argRes)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) :
        ViewCommand<TransactionDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailView) = view.showMessage(message, argRes)
    }

    /**
     * Errors are one-shot as well; one raised with no view attached is shown when a view arrives.
     */
    inner class ShowErrorCommand(val error: AppError) :
        ViewCommand<TransactionDetailView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailView) = view.showError(error)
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
    ) : ViewCommand<TransactionDetailView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailView) = view.showDialog(
            title, body, positiveTextRes, negativeTextRes, neutralTextRes,
            onPositiveClick, onNegativeClick, onNeutralClick, cancelable
        )
    }
}
