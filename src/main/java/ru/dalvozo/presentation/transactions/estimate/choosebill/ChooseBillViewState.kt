/*
 * Queues and forwards every ChooseBillView call, so a presenter can issue calls while no view is
 * attached. Each method wraps its arguments in a command and passes it to
 * viewCommands.beforeApply, which applies that command's Moxy strategy to the queue. If no view is
 * attached, the method then returns and the command waits in the queue to be replayed on attach.
 * Otherwise every attached view is called directly and the command goes to afterApply.
 * AddToEndSingle commands replace earlier ones with the same tag and stay queued, while
 * OneExecution commands are removed once a view has received them.
 */
package ru.dalvozo.presentation.transactions.estimate.choosebill

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.transactions.estimate.choosebill.adapter.ChooseBillViewItem

class `ChooseBillView$$State` : MvpViewState<ChooseBillView>(), ChooseBillView {
    override fun showBills(bills: List<ChooseBillViewItem>) {
        val command = ShowBillsCommand(bills)
        // beforeApply has to run before the hasNotView check; if the order were reversed, a call
        // made with no view attached would be lost instead of waiting in the queue.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Attached views are called directly here; command.apply is what the queue uses when it
        // replays to a newly attached view.
        for (view in views) view.showBills(bills)
        // afterApply is reached only when at least one view got the call, so a one-time command
        // leaves the queue only after it has been shown.
        viewCommands.afterApply(command)
    }

    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showTitle(title)
        viewCommands.afterApply(command)
    }

    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.performSearch(query)
        viewCommands.afterApply(command)
    }

    override fun showCanSetupBill(canSetupBill: Boolean) {
        val command = ShowCanSetupBillCommand(canSetupBill)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showCanSetupBill(canSetupBill)
        viewCommands.afterApply(command)
    }

    override fun selectPage(page: Int) {
        val command = SelectPageCommand(page)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.selectPage(page)
        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, extra: Int?) {
        val command = ShowMessageCommand(message, extra)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message, extra)
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int, extra: Int?) {
        // The Int overload gets its own command class but shares the showMessage tag and one-time
        // strategy with the String overload.
        val command = ShowMessage1Command(messageResId, extra)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(messageResId, extra)
        viewCommands.afterApply(command)
    }

    override fun showDialog(
        title: CharSequence,
        message: CharSequence,
        titleResId: Int,
        messageResId: Int,
        buttonResId: Int,
        onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?,
        onCancelClick: (() -> Unit)?,
        cancelable: Boolean
    ) {
        // The click callbacks are held inside the command, so a dialog requested while no view is
        // attached keeps those lambdas until it is replayed.
        val command = ShowDialogCommand(
            title,
            message,
            titleResId,
            messageResId,
            buttonResId,
            onPositiveClick,
            onNegativeClick,
            onCancelClick,
            cancelable
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showDialog(
            title,
            message,
            titleResId,
            messageResId,
            buttonResId,
            onPositiveClick,
            onNegativeClick,
            onCancelClick,
            cancelable
        )
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // Progress commands are one-time: if both are issued while detached, both replay in order
        // on attach and the view ends hidden; once delivered, neither is replayed to a later view.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and repeats the call on the given view in
     * apply; the tag and strategy class passed to ViewCommand decide how the queue treats it.
     */
    inner class HideProgressCommand :
        ViewCommand<ChooseBillView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<ChooseBillView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.showProgress()
        }
    }

    /**
     * All nine dialog arguments are kept as fields so that a replay shows exactly the dialog that
     * was requested.
     */
    inner class ShowDialogCommand(
        val title: CharSequence,
        val message: CharSequence,
        val titleResId: Int,
        val messageResId: Int,
        val buttonResId: Int,
        val onPositiveClick: (() -> Unit)?,
        val onNegativeClick: (() -> Unit)?,
        val onCancelClick: (() -> Unit)?,
        val cancelable: Boolean
    ) : ViewCommand<ChooseBillView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.showDialog(
                title,
                message,
                titleResId,
                messageResId,
                buttonResId,
                onPositiveClick,
                onNegativeClick,
                onCancelClick,
                cancelable
            )
        }
    }

    /**
     * Uses the same showMessage tag as ShowMessageCommand, so the queue does not tell the two
     * overloads apart by tag.
     */
    inner class ShowMessage1Command(val messageResId: Int, val extra: Int?) :
        ViewCommand<ChooseBillView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.showMessage(messageResId, extra)
        }
    }

    inner class ShowMessageCommand(val message: String, val extra: Int?) :
        ViewCommand<ChooseBillView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.showMessage(message, extra)
        }
    }

    inner class ShowErrorCommand(val error: AppError) :
        ViewCommand<ChooseBillView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.showError(error)
        }
    }

    inner class SelectPageCommand(val page: Int) :
        ViewCommand<ChooseBillView>("selectPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.selectPage(page)
        }
    }

    /**
     * One-time, so a reattached view does not receive the setup flag again from this queue.
     */
    inner class ShowCanSetupBillCommand(val canSetupBill: Boolean) :
        ViewCommand<ChooseBillView>("showCanSetupBill", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.showCanSetupBill(canSetupBill)
        }
    }

    /**
     * Only the latest query stays queued, so a reattached view re-runs just the last search, not
     * each earlier one.
     */
    inner class PerformSearchCommand(val query: String) :
        ViewCommand<ChooseBillView>("performSearch", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.performSearch(query)
        }
    }

    inner class ShowTitleCommand(val title: String) :
        ViewCommand<ChooseBillView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.showTitle(title)
        }
    }

    /**
     * The list is held in the queue, so a view attached later receives the last list passed and no
     * earlier ones.
     */
    inner class ShowBillsCommand(val bills: List<ChooseBillViewItem>) :
        ViewCommand<ChooseBillView>("showBills", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChooseBillView) {
            mvpView.showBills(bills)
        }
    }
}
