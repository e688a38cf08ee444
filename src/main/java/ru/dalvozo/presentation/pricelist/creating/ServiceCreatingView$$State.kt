/*
 * Stands between ServiceCreatingPresenter and its views. Each view method wraps its arguments in a
 * command, lets the command queue's strategy record it, then forwards the call to every attached
 * view. With no view attached the call only lands in the queue, which Moxy replays on the next
 * attach. AddToEndSingle commands stay queued for later attaches, each replacing an older one of
 * the same kind, while one-shot commands leave the queue once delivered.
 */
package ru.dalvozo.presentation.pricelist.creating

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

class `ServiceCreatingView$$State` : MvpViewState<ServiceCreatingView>(), ServiceCreatingView {

    /**
     * Kept in the queue, so a re-created view gets the latest title again.
     */
    inner class ShowTitleCommand(
        val titleRes: Int
    ) : ViewCommand<ServiceCreatingView>("showTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ServiceCreatingView) {
            mvpView.showTitle(titleRes)
        }
    }

    /**
     * A second showServiceInfo replaces the first in the queue, so only the latest form contents
     * are replayed.
     */
    inner class ShowServiceInfoCommand(
        val info: ServiceCreatingInfo
    ) : ViewCommand<ServiceCreatingView>("showServiceInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ServiceCreatingView) {
            mvpView.showServiceInfo(info)
        }
    }

    /**
     * One-shot: an error reaches a view once and is not shown again on a later attach.
     */
    inner class ShowErrorCommand(
        val error: AppError
    ) : ViewCommand<ServiceCreatingView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCreatingView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String,
        val argRes: Int?
    ) : ViewCommand<ServiceCreatingView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCreatingView) {
            mvpView.showMessage(message, argRes)
        }
    }

    /**
     * Shares its tag with the String overload. The one-shot strategy removes each command by
     * itself, so the two do not displace each other.
     */
    inner class ShowMessage1Command(
        val messageRes: Int,
        val argRes: Int?
    ) : ViewCommand<ServiceCreatingView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCreatingView) {
            mvpView.showMessage(messageRes, argRes)
        }
    }

    /**
     * The click callbacks are held inside the command until it is delivered, and the dialog is not
     * replayed once shown.
     */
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
    ) : ViewCommand<ServiceCreatingView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCreatingView) {
            mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
        }
    }

    /**
     * Progress commands are one-shot. If both arrive while no view is attached, the next view
     * receives show and then hide, in that order.
     */
    inner class ShowProgressCommand : ViewCommand<ServiceCreatingView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCreatingView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ServiceCreatingView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCreatingView) {
            mvpView.hideProgress()
        }
    }

    /**
     * beforeApply records the command under its strategy. Returning early when no view is attached
     * skips afterApply, so a one-shot command stays queued until a view takes it.
     */
    override fun showTitle(titleRes: Int) {
        ShowTitleCommand(titleRes).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showTitle(titleRes)

            viewCommands.afterApply(this)
        }
    }

    override fun showServiceInfo(info: ServiceCreatingInfo) {
        ShowServiceInfoCommand(info).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showServiceInfo(info)

            viewCommands.afterApply(this)
        }
    }

    /**
     * With a view present, afterApply drops this error from the queue right after every view has
     * shown it.
     */
    override fun showError(error: AppError) {
        ShowErrorCommand(error).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showError(error)

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String, argRes: Int?) {
        ShowMessageCommand(message, argRes).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showMessage(message, argRes)

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(messageRes: Int, argRes: Int?) {
        ShowMessage1Command(messageRes, argRes).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showMessage(messageRes, argRes)

            viewCommands.afterApply(this)
        }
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
        // The arguments go both into the command and straight to each view, so a replayed dialog
        // uses the same callbacks.
        ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)

            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showProgress()

            viewCommands.afterApply(this)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.hideProgress()

            viewCommands.afterApply(this)
        }
    }
}
