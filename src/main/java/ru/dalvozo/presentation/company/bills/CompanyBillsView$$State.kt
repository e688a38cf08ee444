/*
 * Stands in for CompanyBillsView in the presenter: each call becomes a command that its strategy
 * places in the queue, is forwarded to every attached view when there is one, and is left for
 * replay to views that attach later. The bill list and search query use AddToEndSingleStrategy and
 * keep only their latest value; opening a bill, errors, messages, dialogs and progress run once
 * through OneExecutionStateStrategy.
 */
package ru.dalvozo.presentation.company.bills

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.presentation.company.bills.adapter.CompanyBillViewItem

class `CompanyBillsView$$State` : MvpViewState<CompanyBillsView>(), CompanyBillsView {

    /**
     * A new bill list replaces the queued one, so a recreated view gets only the latest items.
     */
    override fun showBillList(billItems: List<CompanyBillViewItem>) {
        val command =
            ShowBillListCommand(billItems)
        // beforeApply queues the command before any view check, so it is recorded whether or not a
        // view is attached.
        viewCommands.beforeApply(command)

        // Without a view the command waits in the queue; afterApply is skipped, so nothing is
        // removed before a view runs it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBillList(billItems) }
        // afterApply comes after every view ran the command; OneExecutionStateStrategy removes it
        // here, AddToEndSingleStrategy keeps it.
        viewCommands.afterApply(command)
    }

    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.performSearch(query) }
        viewCommands.afterApply(command)
    }

    /**
     * Opening runs once, so coming back to the screen does not reopen the bill; a null bill is
     * queued and passed on unchanged.
     */
    override fun openBill(billRealm: BillDtoRealm?) {
        val command = OpenBillCommand(billRealm)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openBill(billRealm) }
        viewCommands.afterApply(command)
    }

    /**
     * An error raised with no view attached waits in the queue and shows once when a view
     * attaches.
     */
    override fun showError(appError: AppError) {
        val command = ShowErrorCommand(appError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(appError) }
        viewCommands.afterApply(command)
    }

    /**
     * Text and resource-id overloads; their commands are separate classes that share the tag
     * showMessage.
     */
    override fun showMessage(message: String, duration: Int?) {
        val command = ShowMessageCommand(
            message,
            duration
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message, duration) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int, duration: Int?) {
        val command = ShowMessage1Command(
            messageRes,
            duration
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(messageRes, duration) }
        viewCommands.afterApply(command)
    }

    /**
     * The callbacks live in the queued command until a view runs it; this dialog also takes an
     * icon and an onDismiss callback.
     */
    override fun showDialog(
        title: CharSequence,
        message: CharSequence,
        iconRes: Int,
        positiveRes: Int,
        negativeRes: Int,
        onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        isCancelable: Boolean
    ) {
        val command = ShowDialogCommand(
            title,
            message,
            iconRes,
            positiveRes,
            negativeRes,
            onPositiveClick,
            onNegativeClick,
            onDismiss,
            isCancelable
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDialog(title, message, iconRes, positiveRes, negativeRes, onPositiveClick, onNegativeClick, onDismiss, isCancelable) }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are queued in call order while no view is attached and each runs once
     * on attach.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class passed to ViewCommand decide how the queue treats the command.
     */
    inner class HideProgressCommand : ViewCommand<CompanyBillsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyBillsView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<CompanyBillsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyBillsView) {
            mvpView.showProgress()
        }
    }

    /**
     * Holds every dialog argument so the dialog can be shown later exactly as requested.
     */
    inner class ShowDialogCommand(
        val title: CharSequence,
        val message: CharSequence,
        val iconRes: Int,
        val positiveRes: Int,
        val negativeRes: Int,
        val onPositiveClick: (() -> Unit)?,
        val onNegativeClick: (() -> Unit)?,
        val onDismiss: (() -> Unit)?,
        val isCancelable: Boolean
    ) : ViewCommand<CompanyBillsView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyBillsView) {
            mvpView.showDialog(title, message, iconRes, positiveRes, negativeRes, onPositiveClick, onNegativeClick, onDismiss, isCancelable)
        }
    }

    inner class ShowMessage1Command(
        val messageRes: Int,
        val duration: Int?
    ) : ViewCommand<CompanyBillsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyBillsView) {
            mvpView.showMessage(messageRes, duration)
        }
    }

    inner class ShowMessageCommand(
        val message: String,
        val duration: Int?
    ) : ViewCommand<CompanyBillsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyBillsView) {
            mvpView.showMessage(message, duration)
        }
    }

    inner class ShowErrorCommand(
        val error: AppError
    ) : ViewCommand<CompanyBillsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyBillsView) {
            mvpView.showError(error)
        }
    }

    inner class OpenBillCommand(
        val billRealm: BillDtoRealm?
    ) : ViewCommand<CompanyBillsView>("openBill", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompanyBillsView) {
            mvpView.openBill(billRealm)
        }
    }

    /**
     * AddToEndSingleStrategy drops an earlier queued search, so only the latest query is replayed.
     */
    inner class PerformSearchCommand(
        val query: String
    ) : ViewCommand<CompanyBillsView>("performSearch", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompanyBillsView) {
            mvpView.performSearch(query)
        }
    }

    /**
     * The list is held by reference; a view attaching later receives the same items.
     */
    inner class ShowBillListCommand(
        val billItems: List<CompanyBillViewItem>
    ) : ViewCommand<CompanyBillsView>("showBillList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompanyBillsView) {
            mvpView.showBillList(billItems)
        }
    }


}
