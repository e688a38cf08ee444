/*
 * Sits between the transaction history presenter and its views. Each view method wraps its
 * arguments in a command and lets viewCommands queue it by the command's strategy. It then
 * forwards the call to every attached view. OneExecutionStateStrategy commands are progress,
 * dialogs, messages, errors, opening the filter and search; they leave the queue once views have
 * run them, and when queued with no view attached they run once on the next attach.
 * AddToEndSingleStrategy commands replace the earlier one with the same tag and stay queued, so a
 * reattached view gets the latest of each.
 */
package ru.dalvozo.presentation.history

import androidx.databinding.ViewDataBinding
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilter
import ru.dalvozo.ui.common.adapter.ViewItem

// Moxy view state: records each call as a command and replays it to attached views.
class `TransactionHistoryView$$State` : MvpViewState<TransactionHistoryView>(), TransactionHistoryView {

    /**
     * A search queued while no view is attached runs once on the next attach, and after it reaches
     * the views it is dropped, so a later attach doesn't repeat it.
     */
    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        // beforeApply comes before the view check so that the command is queued by its strategy
        // even when no view is attached.
        viewCommands.beforeApply(command)

        // With no view attached the call stops here, and the command already queued is what the
        // next attached view receives.
        if (hasNotView()) {
            return
        }

        views.forEach { it.performSearch(query) }
        // afterApply runs only after every view has handled the call; it removes a
        // OneExecutionStateStrategy command and leaves an AddToEndSingleStrategy one in place for
        // replay.
        viewCommands.afterApply(command)
    }

    /**
     * Each call replaces the previous performFilter command, so a reattached view has only the
     * latest filter applied, not every filter in turn.
     */
    override fun performFilter(filter: TransactionHistoryFilter) {
        val command = PerformFilterCommand(filter)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.performFilter(filter) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest list stays queued, so a recreated view is shown the last list passed here.
     */
    override fun showTransactions(items: List<ViewItem<out ViewDataBinding>>) {
        val command = ShowTransactionsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showTransactions(items) }
        viewCommands.afterApply(command)
    }

    /**
     * Kept after it runs, so a reattached view gets the latest role again.
     */
    override fun showUserRole(role: UserCompanyRole) {
        val command = ShowUserRoleCommand(role)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showUserRole(role) }
        viewCommands.afterApply(command)
    }

    /**
     * The last visibility passed is replayed to a reattached view; earlier ones are dropped.
     */
    override fun showFilter(visible: Boolean) {
        val command = ShowFilterCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFilter(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so the filter screen is not reopened when a view reattaches.
     */
    override fun openFilter(filter: TransactionHistoryFilter) {
        val command = OpenFilterCommand(filter)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFilter(filter) }
        viewCommands.afterApply(command)
    }

    /**
     * An error queued while detached is shown once on the next attach and never again.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * The String and resource overloads are recorded as different command classes, so a replay
     * calls the same overload that was called here.
     */
    override fun showMessage(message: String, extra: Int?) {
        val command = ShowMessageCommand(message, extra)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message, extra) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int, extra: Int?) {
        val command = ShowMessage1Command(messageRes, extra)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(messageRes, extra) }
        viewCommands.afterApply(command)
    }

    override fun showDialog(
        title: CharSequence,
        message: CharSequence,
        positiveTextRes: Int,
        negativeTextRes: Int,
        neutralTextRes: Int,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?,
        onNeutral: (() -> Unit)?,
        cancelable: Boolean
    ) {
        // The command holds the callbacks as given, so a dialog queued while detached is shown on
        // attach with the same lambdas.
        val command = ShowDialogCommand(
            title, message,
            positiveTextRes, negativeTextRes, neutralTextRes,
            onPositive, onNegative, onNeutral, cancelable
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showDialog(
                title, message,
                positiveTextRes, negativeTextRes, neutralTextRes,
                onPositive, onNegative, onNeutral, cancelable
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are both one-shot; if both are called while detached, both
     * wait in call order and the next view runs show, then hide.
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
     * apply repeats the call on one view when the queue is replayed; the tag names the method and
     * the strategy class picks the queue rule.
     */
    inner class HideProgressCommand : ViewCommand<TransactionHistoryView>("hideProgress",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.hideProgress()
        }
    }


    inner class ShowProgressCommand : ViewCommand<TransactionHistoryView>("showProgress",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.showProgress()
        }
    }


    /**
     * Stores all nine dialog arguments unchanged so that apply can pass them on in the same order.
     */
    inner class ShowDialogCommand(val title: CharSequence,
                                  val message: CharSequence,
                                  val positiveTextRes: Int,
                                  val negativeTextRes: Int,
                                  val neutralTextRes: Int,
                                  val onPositive: (() -> Unit)?,
                                  val onNegative: (() -> Unit)?,
                                  val onNeutral: (() -> Unit)?,
                                  val cancelable: Boolean) : ViewCommand<TransactionHistoryView>("showDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.showDialog(
                title, message,
                positiveTextRes, negativeTextRes, neutralTextRes,
                onPositive, onNegative, onNeutral, cancelable
            )
        }
    }


    /**
     * The resource-id variant of showMessage; it is one-shot like the String variant.
     */
    inner class ShowMessage1Command(val messageRes: Int, val extra: Int?) :
        ViewCommand<TransactionHistoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.showMessage(messageRes, extra)
        }
    }


    inner class ShowMessageCommand(val message: String, val extra: Int?) :
        ViewCommand<TransactionHistoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.showMessage(message, extra)
        }
    }


    inner class ShowErrorCommand(val error: AppError) : ViewCommand<TransactionHistoryView>("showError",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.showError(error)
        }
    }


    inner class OpenFilterCommand(val filter: TransactionHistoryFilter) :
        ViewCommand<TransactionHistoryView>("openFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.openFilter(filter)
        }
    }


    /**
     * AddToEndSingleStrategy keeps only the newest showFilter command in the queue.
     */
    inner class ShowFilterCommand(val visible: Boolean) :
        ViewCommand<TransactionHistoryView>("showFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.showFilter(visible)
        }
    }


    inner class ShowUserRoleCommand(val role: UserCompanyRole) :
        ViewCommand<TransactionHistoryView>("showUserRole", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.showUserRole(role)
        }
    }


    /**
     * The queued list replays to each reattached view until the next showTransactions replaces it.
     */
    inner class ShowTransactionsCommand(val items: List<ViewItem<out ViewDataBinding>>) :
        ViewCommand<TransactionHistoryView>("showTransactions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.showTransactions(items)
        }
    }


    inner class PerformFilterCommand(val filter: TransactionHistoryFilter) :
        ViewCommand<TransactionHistoryView>("performFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.performFilter(filter)
        }
    }


    /**
     * Unlike performFilter this is one-shot, so a reattached view gets the last filter replayed
     * but not the search.
     */
    inner class PerformSearchCommand(val query: String) :
        ViewCommand<TransactionHistoryView>("performSearch", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TransactionHistoryView) {
            mvpView.performSearch(query)
        }
    }

}
