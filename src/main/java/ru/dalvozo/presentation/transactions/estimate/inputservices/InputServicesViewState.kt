/*
 * Sits between a presenter and its attached InputServicesView instances, turning each view call
 * into a command object. Every override follows the same order: build the command, hand it to
 * viewCommands.beforeApply so the strategy queues it, stop early if no view is attached, otherwise
 * call each view and then afterApply. MvpViewState replays the queued commands to views that
 * attach later. The strategy in each command decides what survives. AddToEndSingle keeps only the
 * newest command of its class. OneExecution drops the command once afterApply runs after a
 * delivery.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices

import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceItem

/**
 * Implements both the view interface and Moxy's MvpViewState, so the presenter can hold this
 * object in place of a real view.
 */
class `InputServicesView$$State` : MvpViewState<InputServicesView>(), InputServicesView {

    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        // The command is queued before the view check, so a call made while detached is still kept
        // for replay.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply as well. A one-shot command therefore stays in the queue
        // until a view attaches and receives it.
        if (hasNotView()) return

        // All attached views get the call in attachment order. With none attached, this line is
        // never reached.
        views.forEach { it.showTitle(title) }

        // Lets the strategy clean up after delivery. This removes one-shot commands but leaves
        // AddToEndSingle ones for later views.
        viewCommands.afterApply(command)
    }

    override fun selectPage(page: Int) {
        val command = SelectPageCommand(page)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.selectPage(page) }

        viewCommands.afterApply(command)
    }

    /**
     * The View reference is stored in the command. It stays queued if no view is attached, but
     * after a delivery afterApply removes it.
     */
    override fun onEditTextClick(editText: View, position: Int) {
        val command = OnEditTextClickCommand(editText, position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onEditTextClick(editText, position) }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under AddToEndSingle. Calls with id 1 and then id 2 leave only the id 2 command,
     * because all four arguments travel in one command class.
     */
    override fun onServiceSumChanged(id: Int, billId: String, sum: String, role: UserCompanyRole) {
        val command = OnServiceSumChangedCommand(id, billId, sum, role)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onServiceSumChanged(id, billId, sum, role) }

        viewCommands.afterApply(command)
    }

    override fun showServices(categories: List<ExpandableServiceCategoryItem>) {
        val command = ShowServicesCommand(categories)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServices(categories) }

        viewCommands.afterApply(command)
    }

    override fun showBillType(billType: BillType) {
        val command = ShowBillTypeCommand(billType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBillType(billType) }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: three updates made while detached are queued as three commands and replayed in
     * order on attach, then removed.
     */
    override fun updateItem(item: ServiceWrapper) {
        val command = UpdateItemCommand(item)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateItem(item) }

        viewCommands.afterApply(command)
    }

    override fun showChoosenServices(services: List<ExpandableServiceItem>) {
        val command = ShowChoosenServicesCommand(services)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showChoosenServices(services) }

        viewCommands.afterApply(command)
    }

    /**
     * This and the following overrides come from BaseView or HasProgressIndicator. Their commands
     * here all use OneExecutionStateStrategy.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, duration: Int?) {
        val command = ShowMessageCommand(message, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message, duration) }

        viewCommands.afterApply(command)
    }

    /**
     * The resource-id overload gets its own command class. It shares the "showMessage" tag but is
     * a different class from the String version.
     */
    override fun showMessage(messageRes: Int, duration: Int?) {
        val command = ShowMessage1Command(messageRes, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(messageRes, duration) }

        viewCommands.afterApply(command)
    }

    /**
     * The optional action lambdas are stored in the command, so a dialog requested while detached
     * shows with the same callbacks once a view attaches.
     */
    override fun showDialog(title: CharSequence, message: CharSequence, positiveButton: Int, negativeButton: Int, neutralButton: Int, positiveAction: (() -> Unit)?, negativeAction: (() -> Unit)?, neutralAction: (() -> Unit)?, cancelable: Boolean) {
        val command = ShowDialogCommand(title, message, positiveButton, negativeButton, neutralButton, positiveAction, negativeAction, neutralAction, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDialog(title, message, positiveButton, negativeButton, neutralButton, positiveAction, negativeAction, neutralAction, cancelable) }

        viewCommands.afterApply(command)
    }

    /**
     * Progress commands are one-shot, so showProgress then hideProgress while detached replays
     * both in order on attach. The indicator ends up hidden, and both commands are then dropped.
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
     * Each command stores the arguments of one call and, in apply, repeats that call on the view
     * given during replay. The string passed in is the command tag, and the class reference is the
     * strategy that queues it.
     */
    inner class ShowTitleCommand(val title: String) : ViewCommand<InputServicesView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showTitle(title)
        }
    }

    inner class SelectPageCommand(val page: Int) : ViewCommand<InputServicesView>("selectPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.selectPage(page)
        }
    }

    inner class OnEditTextClickCommand(val editText: View, val position: Int) : ViewCommand<InputServicesView>("onEditTextClick", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.onEditTextClick(editText, position)
        }
    }

    /**
     * This uses AddToEndSingleStrategy, matching the interface's class-level default for this
     * method.
     */
    inner class OnServiceSumChangedCommand(val id: Int, val billId: String, val sum: String, val role: UserCompanyRole) : ViewCommand<InputServicesView>("onServiceSumChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.onServiceSumChanged(id, billId, sum, role)
        }
    }

    inner class ShowServicesCommand(val categories: List<ExpandableServiceCategoryItem>) : ViewCommand<InputServicesView>("showServices", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showServices(categories)
        }
    }

    inner class ShowBillTypeCommand(val billType: BillType) : ViewCommand<InputServicesView>("showBillType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showBillType(billType)
        }
    }

    /**
     * This uses OneExecutionStateStrategy, as the method annotation asks, so each update is
     * delivered at most once.
     */
    inner class UpdateItemCommand(val item: ServiceWrapper) : ViewCommand<InputServicesView>("updateItem", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.updateItem(item)
        }
    }

    inner class ShowChoosenServicesCommand(val services: List<ExpandableServiceItem>) : ViewCommand<InputServicesView>("showChoosenServices", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showChoosenServices(services)
        }
    }

    /**
     * The error is shown once per delivery and is not replayed after the view is recreated.
     */
    inner class ShowErrorCommand(val error: AppError) : ViewCommand<InputServicesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String, val duration: Int?) : ViewCommand<InputServicesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showMessage(message, duration)
        }
    }

    /**
     * The numeric suffix keeps this class apart from ShowMessageCommand, since both overloads
     * share the method name.
     */
    inner class ShowMessage1Command(val messageRes: Int, val duration: Int?) : ViewCommand<InputServicesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showMessage(messageRes, duration)
        }
    }

    /**
     * All nine arguments are held in the command. apply forwards them unchanged in the same order
     * the interface method declares.
     */
    inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveButton: Int, val negativeButton: Int, val neutralButton: Int, val positiveAction: (() -> Unit)?, val negativeAction: (() -> Unit)?, val neutralAction: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<InputServicesView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showDialog(title, message, positiveButton, negativeButton, neutralButton, positiveAction, negativeAction, neutralAction, cancelable)
        }
    }

    /**
     * This has no arguments, so each showProgress call creates a fresh, identical command.
     */
    inner class ShowProgressCommand : ViewCommand<InputServicesView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showProgress()
        }
    }

    /**
     * This is kept as a separate class from ShowProgressCommand, so the queue records the two
     * calls distinctly and replays their order.
     */
    inner class HideProgressCommand : ViewCommand<InputServicesView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.hideProgress()
        }
    }
}
