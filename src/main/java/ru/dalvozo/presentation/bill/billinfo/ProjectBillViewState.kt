/*
 * Moxy view state for the bill screen. Each interface method wraps its arguments in a command,
 * passes the command to the queue's beforeApply, forwards the call to every attached view and then
 * calls afterApply. The tag and strategy given to each command decide what the queue keeps for
 * views that attach later. AddToEndSingle commands stay and are replayed, and only the newest one
 * per tag is kept. OneExecution commands are removed once they have reached a view. With no view
 * attached, a method returns after beforeApply, so its command waits in the queue.
 */
package ru.dalvozo.presentation.bill.billinfo

import androidx.databinding.ViewDataBinding
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.ui.common.adapter.ViewItem

// Records each view call as a command and forwards it to the attached views.
class `ProjectBillView$$State` : MvpViewState<ProjectBillView>(), ProjectBillView {

    override fun showBill(bill: BillDtoRealm) {
        val currentCommand = ShowBillCommand(bill)
        // beforeApply must run before the view check, so the command is queued even when no view
        // is present.
        viewCommands.beforeApply(currentCommand)

        // Returning here skips afterApply, which leaves the command queued until a view attaches.
        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showBill(bill)
        })
        // afterApply lets the strategy decide whether the command stays for later replay. For
        // showBill it stays as the single latest bill.
        viewCommands.afterApply(currentCommand)
    }

    override fun showSessionInfo(isOwnerOrManager: Boolean, isPartner: Boolean) {
        // Both flags travel in one command, so a replay restores them together and never mixes
        // values from two calls.
        val currentCommand = ShowSessionInfoCommand(isOwnerOrManager, isPartner)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showSessionInfo(isOwnerOrManager, isPartner)
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun showTransactions(transactions: List<ViewItem<out ViewDataBinding>>) {
        // The command keeps a reference to this same list, and a later replay hands that list
        // object to the new view.
        val currentCommand = ShowTransactionsCommand(transactions)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showTransactions(transactions)
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun performSearch(query: String) {
        // If several searches run while no view is attached, only the last query survives, because
        // each new command replaces the older one with the same tag.
        val currentCommand = PerformSearchCommand(query)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.performSearch(query)
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun showCantEditOrRemoveDialog(message: String) {
        // This dialog is one-time: it is removed after the first view receives it and is never
        // shown again on reattach.
        val currentCommand = ShowCantEditOrRemoveDialogCommand(message)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showCantEditOrRemoveDialog(message)
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun showRemoveDialog(message: String) {
        val currentCommand = ShowRemoveDialogCommand(message)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showRemoveDialog(message)
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun showShareMenu() {
        val currentCommand = ShowShareMenuCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showShareMenu()
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun showError(error: AppError) {
        val currentCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showError(error)
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun showMessage(message: String, duration: Int?) {
        // This is the text overload of showMessage. The resource-id overload below uses its own
        // command class.
        val currentCommand = ShowMessageCommand(message, duration)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showMessage(message, duration)
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun showMessage(messageRes: Int, duration: Int?) {
        val currentCommand = ShowMessage1Command(messageRes, duration)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showMessage(messageRes, duration)
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun showDialog(
        title: CharSequence,
        message: CharSequence,
        iconRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?,
        onNeutral: (() -> Unit)?,
        cancelable: Boolean
    ) {
        // The callbacks are stored in the command. If it waits for a view, they run with whatever
        // they captured when the call was made.
        val currentCommand = ShowDialogCommand(title, message, iconRes, positiveTextRes, negativeTextRes,
                onPositive, onNegative, onNeutral, cancelable)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showDialog(title, message, iconRes, positiveTextRes, negativeTextRes,
                    onPositive, onNegative, onNeutral, cancelable)
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun showProgress() {
        // Progress commands are one-time, so a view that attaches after both show and hide have
        // run gets neither of them.
        val currentCommand = ShowProgressCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.showProgress()
        })
        viewCommands.afterApply(currentCommand)
    }

    override fun hideProgress() {
        // hideProgress is queued independently of showProgress. Each is delivered once, in the
        // order the calls were made.
        val currentCommand = HideProgressCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        views.forEach(fun(view: ProjectBillView) {
            view.hideProgress()
        })
        viewCommands.afterApply(currentCommand)
    }

    /**
     * The first constructor argument is the tag and the second is the strategy class. The queue
     * uses both when it decides whether to keep or drop this command.
     */
    inner class ShowProgressCommand : ViewCommand<ProjectBillView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ProjectBillView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.hideProgress()
        }
    }

    /**
     * All nine arguments are held as properties, so apply repeats exactly the call that created
     * the command.
     */
    inner class ShowDialogCommand(val title: CharSequence,
                                  val message: CharSequence,
                                  val iconRes: Int,
                                  val positiveTextRes: Int,
                                  val negativeTextRes: Int,
                                  val onPositive: (() -> Unit)?,
                                  val onNegative: (() -> Unit)?,
                                  val onNeutral: (() -> Unit)?,
                                  val cancelable: Boolean) : ViewCommand<ProjectBillView>(
            "showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showDialog(title, message, iconRes, positiveTextRes, negativeTextRes,
                    onPositive, onNegative, onNeutral, cancelable)
        }
    }

    /**
     * This command handles the resource-id overload under the same showMessage tag as
     * ShowMessageCommand. Both run once, so they do not replace each other in the queue.
     */
    inner class ShowMessage1Command(val messageRes: Int,
                                    val duration: Int?) : ViewCommand<ProjectBillView>(
            "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showMessage(messageRes, duration)
        }
    }

    inner class ShowMessageCommand(val message: String,
                                   val duration: Int?) : ViewCommand<ProjectBillView>(
            "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showMessage(message, duration)
        }
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ProjectBillView>(
            "showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showError(error)
        }
    }

    inner class ShowShareMenuCommand : ViewCommand<ProjectBillView>(
            "showShareMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showShareMenu()
        }
    }

    inner class ShowRemoveDialogCommand(val message: String) : ViewCommand<ProjectBillView>(
            "showRemoveDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showRemoveDialog(message)
        }
    }

    inner class ShowCantEditOrRemoveDialogCommand(val message: String) : ViewCommand<ProjectBillView>(
            "showCantEditOrRemoveDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showCantEditOrRemoveDialog(message)
        }
    }

    /**
     * AddToEndSingle with the performSearch tag: a newer search command replaces the older one, so
     * only the last query is replayed.
     */
    inner class PerformSearchCommand(val query: String) : ViewCommand<ProjectBillView>(
            "performSearch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.performSearch(query)
        }
    }

    /**
     * A view that attaches later receives this list again, which redraws the latest transactions.
     */
    inner class ShowTransactionsCommand(val transactions: List<ViewItem<out ViewDataBinding>>) :
            ViewCommand<ProjectBillView>("showTransactions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showTransactions(transactions)
        }
    }

    /**
     * Replayed on reattach so the owner, manager and partner flags survive the view being
     * recreated.
     */
    inner class ShowSessionInfoCommand(val isOwnerOrManager: Boolean, val isPartner: Boolean) :
            ViewCommand<ProjectBillView>("showSessionInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showSessionInfo(isOwnerOrManager, isPartner)
        }
    }

    /**
     * Kept for replay, so a new or restored view shows the latest bill without the presenter
     * loading it again.
     */
    inner class ShowBillCommand(val bill: BillDtoRealm) : ViewCommand<ProjectBillView>(
            "showBill", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProjectBillView) {
            view.showBill(bill)
        }
    }
}
