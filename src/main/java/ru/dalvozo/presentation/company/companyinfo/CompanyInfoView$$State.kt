/*
 * Keeps the company info screen's view calls so they still reach a view that is absent or
 * recreated. Each override wraps its arguments in a command and gives it to
 * viewCommands.beforeApply, which places it in the queue by the command's strategy. It then calls
 * the live views only if at least one is attached, and after that calls afterApply. Commands with
 * AddToEndSingleStrategy keep only their latest instance, so a new view gets the current partners
 * and bills. OneExecutionStateStrategy commands stay queued until they have run once. The queue is
 * the state every method shares, and each method keeps the order beforeApply, view check, views,
 * afterApply.
 */
package ru.dalvozo.presentation.company.companyinfo

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewItem

/**
 * Records each view call as a command and forwards it to the attached views.
 */
class `CompanyInfoView$$State` : MvpViewState<CompanyInfoView>(), CompanyInfoView {


    /**
     * The queue is updated before the view check, so a partner list sent while no view is attached
     * is still stored. It replaces any older partner list command, because this strategy keeps one
     * per command class.
     */
    override fun showAddedPartners(partners: List<AddedPartnerViewItem>) {
        val command = ShowAddedPartnersCommand(partners)
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, and the next view to attach receives the list
        // from the queue.
        if (hasNotView()) return

        views.forEach { view -> view.showAddedPartners(partners) }
        // Under this kept-latest strategy the entry stays queued after the views ran, so a
        // recreated view is restored with the same list.
        viewCommands.afterApply(command)
    }

    /**
     * The dialog is one-shot. With no view attached, the early return skips afterApply, so the
     * command waits and opens the dialog once on the next attach. Once it has run it is dropped,
     * and a recreated view does not show it again.
     */
    override fun showPartnerChoosingDialog(partners: List<String>) {
        val command = ShowPartnerChoosingDialogCommand(partners)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view -> view.showPartnerChoosingDialog(partners) }

        viewCommands.afterApply(command)
    }

    /**
     * Bills arrive as one ready-made String. Calling this twice keeps only the second command, so
     * a view attached later shows the latest text.
     */
    override fun showChoosenBills(bills: String) {
        val command = ShowChoosenBillsCommand(bills)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view -> view.showChoosenBills(bills) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view -> view.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * The two showMessage overloads use separate command classes and both are one-shot. A text
     * message and a resource message sent while detached are both replayed once, in call order.
     */
    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view -> view.showMessage(message, icon) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int, icon: Int?) {
        val command = ShowMessage1Command(messageResId, icon)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view -> view.showMessage(messageResId, icon) }
        viewCommands.afterApply(command)
    }


    /**
     * The callbacks are stored in the command, so while no view is attached the queue holds them
     * until the dialog is shown.
     */
    override fun showDialog(
        titleText: CharSequence,
        messageText: CharSequence,
        icon: Int,
        positiveTextRes: Int,
        negativeTextRes: Int,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        cancelable: Boolean
    ) {
        val command = ShowDialogCommand(
            titleText,
            messageText,
            icon,
            positiveTextRes,
            negativeTextRes,
            onPositive,
            onNegative,
            onCancel,
            cancelable
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showDialog(
                titleText,
                messageText,
                icon,
                positiveTextRes,
                negativeTextRes,
                onPositive,
                onNegative,
                onCancel,
                cancelable
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are both one-shot. Calling showProgress then hideProgress with no view queues
     * both, and an attaching view runs them in that order, ending with the progress hidden.
     * Neither is replayed after that.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and calls the same view method in apply. The
     * first constructor argument is the tag, and the second is the strategy class that decides how
     * long the command stays queued.
     */
    inner class HideProgressCommand : ViewCommand<CompanyInfoView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyInfoView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<CompanyInfoView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyInfoView) {
            mvpView.showProgress()
        }
    }

    inner class ShowDialogCommand(
        val titleText: CharSequence,
        val messageText: CharSequence,
        val icon: Int,
        val positiveTextRes: Int,
        val negativeTextRes: Int,
        val onPositive: (() -> Unit)?,
        val onNegative: (() -> Unit)?,
        val onCancel: (() -> Unit)?,
        val cancelable: Boolean
    ) : ViewCommand<CompanyInfoView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyInfoView) {
            mvpView.showDialog(
                titleText,
                messageText,
                icon,
                positiveTextRes,
                negativeTextRes,
                onPositive,
                onNegative,
                onCancel,
                cancelable
            )
        }

    }

    /**
     * This class is separate from ShowMessageCommand so the overload taking a resource id is
     * replayed with its own argument types.
     */
    inner class ShowMessage1Command(val messageResId: Int, val icon: Int?) : ViewCommand<CompanyInfoView>(
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyInfoView) {
            mvpView.showMessage(messageResId, icon)
        }
    }

    inner class ShowMessageCommand(val message: String, val icon: Int?) : ViewCommand<CompanyInfoView>(
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyInfoView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<CompanyInfoView>(
        "showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyInfoView) {
            mvpView.showError(error)
        }
    }

    /**
     * Kept-latest: only the newest bills text survives in the queue.
     */
    inner class ShowChoosenBillsCommand(val bills: String) : ViewCommand<CompanyInfoView>("showChoosenBills", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompanyInfoView) {
            mvpView.showChoosenBills(bills)
        }
    }

    inner class ShowPartnerChoosingDialogCommand(val partners: List<String>) : ViewCommand<CompanyInfoView>("showPartnerChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyInfoView) {
            mvpView.showPartnerChoosingDialog(partners)
        }
    }

    /**
     * Kept-latest as well, so a recreated view is restored with the last partner list only.
     */
    inner class ShowAddedPartnersCommand(val partners: List<AddedPartnerViewItem>) : ViewCommand<CompanyInfoView>("showAddedPartners", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompanyInfoView) {
            mvpView.showAddedPartners(partners)
        }
    }
}
