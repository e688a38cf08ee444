/*
 * Each view method packs its arguments into a ViewCommand and passes it to dispatch. dispatch lets
 * the command queue record it by its strategy, applies it to each attached view, then lets the
 * queue update. showBill uses AddToEndSingleStrategy, so only its latest call is kept and replayed
 * to views attached later; every other command uses OneExecutionStateStrategy and is applied once,
 * then dropped.
 */
package ru.dalvozo.presentation.bill.create

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError

/**
 * Records each call to BillCreationView as a command for the views attached now or later.
 */
class `BillCreationView$$State` : MvpViewState<BillCreationView>(), BillCreationView {

    override fun showBill(info: BillCreationInfo?): Unit = dispatch(ShowBillCommand(info))

    override fun showError(error: AppError): Unit = dispatch(ShowErrorCommand(error))

    override fun showMessage(message: String, argRes: Int?): Unit = dispatch(ShowMessageCommand(message, argRes))

    /**
     * Text and resource-id messages need separate command classes because the two overloads take
     * different arguments.
     */
    override fun showMessage(messageRes: Int, argRes: Int?): Unit = dispatch(ShowMessage1Command(messageRes, argRes))

    override fun showDialog(title: CharSequence, body: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, cancelable: Boolean): Unit = dispatch(ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable))

    override fun openLink(url: String): Unit = dispatch(OpenLinkCommand(url))

    override fun showProgress(): Unit = dispatch(ShowProgressCommand())

    override fun hideProgress(): Unit = dispatch(HideProgressCommand())


    private fun dispatch(command: ViewCommand<BillCreationView>) {
        // beforeApply runs even with no view attached, so the command is still queued by its
        // strategy.
        viewCommands.beforeApply(command)
        // With no view, afterApply is skipped and the command stays queued, so a one-time command
        // waits for the next attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        // afterApply lets the strategy drop commands that have now been applied, such as one-time
        // messages.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle replaces any earlier showBill in the queue, so a reattached view sees only
     * the latest bill.
     */
    inner class ShowBillCommand(val info: BillCreationInfo?) : ViewCommand<BillCreationView>("showBill", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: BillCreationView): Unit = mvpView.showBill(info)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<BillCreationView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BillCreationView): Unit = mvpView.showError(error)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<BillCreationView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BillCreationView): Unit = mvpView.showMessage(message, argRes)
    }

    /**
     * The 1 suffix sets the resource-id overload apart; both message commands share the tag
     * showMessage.
     */
    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<BillCreationView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BillCreationView): Unit = mvpView.showMessage(messageRes, argRes)
    }

    /**
     * The click lambdas stay held by the command until it is applied or dropped.
     */
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<BillCreationView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BillCreationView): Unit = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class OpenLinkCommand(val url: String) : ViewCommand<BillCreationView>("openLink", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BillCreationView): Unit = mvpView.openLink(url)
    }

    /**
     * A view recreated while a save runs gets neither progress command again, since both are
     * dropped once applied.
     */
    inner class ShowProgressCommand() : ViewCommand<BillCreationView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BillCreationView): Unit = mvpView.showProgress()
    }

    inner class HideProgressCommand() : ViewCommand<BillCreationView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BillCreationView): Unit = mvpView.hideProgress()
    }
}
