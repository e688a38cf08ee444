/*
 * Records each ChooseBillView call as a Moxy command, so the presenter can drive the screen
 * whether or not a view is attached. Each override wraps its arguments in a command and passes it
 * to viewCommands.beforeApply, which lets the command's strategy store it. If no view is attached,
 * the method stops there. Otherwise it calls the same method on each attached view and then calls
 * afterApply. When a view attaches later, the stored commands run again through their apply
 * methods. AddToEndSingleStrategy commands keep only the latest call for each tag, and
 * OneExecutionStateStrategy commands run once and then leave the queue.
 */
package ru.dalvozo.presentation.estimate.choosebill

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.estimate.choosebill.adapter.ChooseBillViewItem

/**
 * The class acts both as the ChooseBillView the presenter talks to and as the holder of queued
 * commands; MvpViewState supplies views, viewCommands and hasNotView.
 */
class `ChooseBillView$$State` : MvpViewState<ChooseBillView>(), ChooseBillView {

    override fun showBills(billItems: List<ChooseBillViewItem>) {
        val command = ShowBillsCommand(billItems)
        // beforeApply runs before the view check so the command is queued even with no view
        // attached; the later replay depends on this order.
        viewCommands.beforeApply(command)
        // With no view attached the call returns here, leaving the command queued and skipping
        // afterApply.
        if (hasNotView()) return
        views.forEach { it.showBills(billItems) }
        // For AddToEndSingleStrategy afterApply leaves the command in place, so the last bill list
        // is shown again to the next view that attaches.
        viewCommands.afterApply(command)
    }

    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTitle(title) }
        viewCommands.afterApply(command)
    }

    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.performSearch(query) }
        viewCommands.afterApply(command)
    }

    override fun showCanSetupBill(canSetup: Boolean) {
        val command = ShowCanSetupBillCommand(canSetup)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCanSetupBill(canSetup) }
        // For OneExecutionStateStrategy afterApply removes the command once the attached views
        // have run it, so it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun selectPage(page: Int) {
        val command = SelectPageCommand(page)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.selectPage(page) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, icon) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int, icon: Int?) {
        // The Int overload needs its own command class because the String overload already uses
        // ShowMessageCommand; both carry the tag "showMessage".
        val command = ShowMessage1Command(message, icon)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, icon) }
        viewCommands.afterApply(command)
    }

    override fun showDialog(title: CharSequence?, body: CharSequence?, positiveText: Int, negativeText: Int, icon: Int, onPositiveClick: () -> Unit, onNegativeClick: () -> Unit, onDismiss: () -> Unit, cancelable: Boolean) {
        // The command holds the three callbacks, so a dialog shown to a view that attaches later
        // still calls the lambdas passed here.
        val command = ShowDialogCommand(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable) }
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
     * Both progress commands run once and are then dropped. If showProgress and then hideProgress
     * arrive with no view attached, both wait in order, so a view that attaches afterwards ends
     * with the indicator hidden.
     */
    inner class HideProgressCommand : ViewCommand<ChooseBillView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ChooseBillView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.showProgress()
        }
    }

    inner class ShowDialogCommand(val title: CharSequence?, val body: CharSequence?, val positiveText: Int, val negativeText: Int, val icon: Int, val onPositiveClick: () -> Unit, val onNegativeClick: () -> Unit, val onDismiss: () -> Unit, val cancelable: Boolean) : ViewCommand<ChooseBillView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        }
    }

    inner class ShowMessage1Command(val message: Int, val icon: Int?) : ViewCommand<ChooseBillView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowMessageCommand(val message: String, val icon: Int?) : ViewCommand<ChooseBillView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ChooseBillView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.showError(error)
        }
    }

    inner class SelectPageCommand(val page: Int) : ViewCommand<ChooseBillView>("selectPage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.selectPage(page)
        }
    }

    /**
     * The field is named enable while the view parameter is canSetup; apply passes the value
     * straight through.
     */
    inner class ShowCanSetupBillCommand(val enable: Boolean) : ViewCommand<ChooseBillView>("showCanSetupBill", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.showCanSetupBill(enable)
        }
    }

    /**
     * With AddToEndSingleStrategy and the tag "performSearch", a query "ab" sent after "a" removes
     * the "a" command, so a returning view is searched with "ab" only.
     */
    inner class PerformSearchCommand(val query: String) : ViewCommand<ChooseBillView>("performSearch", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.performSearch(query)
        }
    }

    /**
     * Only the most recent title is kept for replay.
     */
    inner class ShowTitleCommand(val title: String) : ViewCommand<ChooseBillView>("showTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.showTitle(title)
        }
    }

    inner class ShowBillsCommand(val billItems: List<ChooseBillViewItem>) : ViewCommand<ChooseBillView>("showBills", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ChooseBillView) {
            mvpView.showBills(billItems)
        }
    }
}
