/*
 * Implements the screen interface as a Moxy view state that sits between callers and any attached
 * views. Each override wraps its arguments in a command and lets the command's strategy update the
 * stored queue. It then forwards the call to every attached view and lets the strategy react
 * again. When no view is attached, the call stops after queuing, so the queued commands are what a
 * view receives when it attaches later. Add-to-end-single commands keep only their newest
 * instance, while one-execution commands are removed once applied.
 */
package ru.dalvozo.presentation.estimate.inputservices

import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

/**
 * The base class supplies the command queue (viewCommands) and the set of attached views that
 * every override below relies on.
 */
class `InputServicesView$$State` : MvpViewState<InputServicesView>(), InputServicesView {
    override fun showProgress() {
        val command = ShowProgressCommand()
        // beforeApply runs first so the strategy records the command even when no view is present;
        // for this one-execution command, that means appending it to the queue.
        this.viewCommands.beforeApply(command)
        // With no attached view, the command stays queued and afterApply is skipped, so it is
        // replayed on the next attach; for example, showProgress called while detached still shows
        // progress when a view attaches.
        if (this.hasNotView()) {
            return
        }
        // Attached views get the call directly rather than through the queue.
        for (view in this.views) {
            view.showProgress()
        }
        // afterApply lets the strategy finish; for one-execution commands it removes the command,
        // so a later attach does not repeat it.
        this.viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideProgress()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * An error raised while detached is shown once on the next attach and not on any attach after
     * that.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showError(error)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(message, icon)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int, icon: Int?) {
        // The Int overload has its own command class; both message commands share the
        // "showMessage" tag but are distinct one-execution types, so every queued message is
        // delivered.
        val command = ShowMessage1Command(message, icon)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(message, icon)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showDialog(
        title: CharSequence,
        body: CharSequence,
        positiveText: Int,
        negativeText: Int,
        icon: Int,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onDismiss: () -> Unit,
        cancelable: Boolean
    ) {
        // The three callbacks are stored in the command, so a dialog requested while detached
        // keeps its handlers until it is replayed.
        val command = ShowDialogCommand(
            title,
            body,
            positiveText,
            negativeText,
            icon,
            onPositiveClick,
            onNegativeClick,
            onDismiss,
            cancelable
        )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showDialog(
                title,
                body,
                positiveText,
                negativeText,
                icon,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable
            )
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * beforeApply drops any earlier ShowChoosenServicesCommand from the queue; after calls with
     * list A and then list B while detached, only B is replayed.
     */
    override fun showChoosenServices(services: List<ExpandableServiceItem>) {
        val command = ShowChoosenServicesCommand(services)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showChoosenServices(services)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Item updates are one-execution, so several queued updates for different wrappers are all
     * kept and each is applied once, unlike the list commands, which replace each other.
     */
    override fun updateItem(serviceWrapper: ServiceWrapper) {
        val command = UpdateItemCommand(serviceWrapper)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.updateItem(serviceWrapper)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showBillType(billType: BillType) {
        val command = ShowBillTypeCommand(billType)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showBillType(billType)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * A new category list replaces the stored one, so an attaching view receives only the latest
     * full list.
     */
    override fun showServices(services: List<ExpandableServiceCategoryItem>) {
        val command = ShowServicesCommand(services)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showServices(services)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The newest count, totals and role replace the earlier command; for example, calls with
     * counts 2 and then 3 leave only the count-3 command for replay.
     */
    override fun onServiceSumChanged(choosenServicesCount: Int, priceSum: String, costSum: String, userRole: UserCompanyRole) {
        val command = OnServiceSumChangedCommand(choosenServicesCount, priceSum, costSum, userRole)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onServiceSumChanged(choosenServicesCount, priceSum, costSum, userRole)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The command holds the given View; because it is one-execution, it is replayed at most once
     * to a later view and then removed.
     */
    override fun onEditTextClick(editText: View, position: Int) {
        val command = OnEditTextClickCommand(editText, position)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onEditTextClick(editText, position)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Page selection is one-execution, so a view that attaches again is not forced back to that
     * page every time.
     */
    override fun selectPage(page: Int) {
        val command = SelectPageCommand(page)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.selectPage(page)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The title follows the add-to-end-single strategy, keeping only the most recent title in the
     * queue.
     */
    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showTitle(title)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Each command passes a tag and a strategy class to its base; queue behaviour follows this
     * strategy class, so it has to match the annotation on the interface method.
     */
    inner class ShowTitleCommand(
        val title: String
    ) : ViewCommand<InputServicesView>("showTitle", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when replaying to a newly attached view; it repeats the interface
         * call with the stored arguments.
         */
        override fun apply(mvpView: InputServicesView) {
            mvpView.showTitle(title)
        }
    }

    inner class SelectPageCommand (
        val page: Int
    ) : ViewCommand<InputServicesView>("selectPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.selectPage(page)
        }
    }

    inner class OnEditTextClickCommand(
        val editText: View,
        val position: Int
    ) : ViewCommand<InputServicesView>("onEditTextClick", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.onEditTextClick(editText, position)
        }
    }

    /**
     * The totals stay strings here, so any number formatting must happen before
     * onServiceSumChanged is called.
     */
    inner class OnServiceSumChangedCommand(
        val choosenServicesCount: Int,
        val priceSum: String,
        val costSum: String,
        val userRole: UserCompanyRole
    ) : ViewCommand<InputServicesView>("onServiceSumChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.onServiceSumChanged(choosenServicesCount, priceSum, costSum, userRole)
        }
    }

    inner class ShowServicesCommand (
        val services: List<ExpandableServiceCategoryItem>
    ) : ViewCommand<InputServicesView>("showServices", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showServices(services)
        }
    }

    inner class ShowBillTypeCommand (
        val billType: BillType
    ) : ViewCommand<InputServicesView>("showBillType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showBillType(billType)
        }
    }

    inner class UpdateItemCommand (
        val serviceWrapper: ServiceWrapper
    ) : ViewCommand<InputServicesView>("updateItem", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.updateItem(serviceWrapper)
        }
    }

    inner class ShowChoosenServicesCommand (
        val services: List<ExpandableServiceItem>
    ) : ViewCommand<InputServicesView>("showChoosenServices", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showChoosenServices(services)
        }
    }

    /**
     * The error, message, dialog and progress commands come from the inherited interfaces, and
     * every one of them uses the one-execution strategy.
     */
    inner class ShowErrorCommand (
        val error: AppError
    ) : ViewCommand<InputServicesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String,
        val icon: Int?
    ) : ViewCommand<InputServicesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowMessage1Command(
        val message: Int,
        val icon: Int?
    ) : ViewCommand<InputServicesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showMessage(message, icon)
        }
    }

    /**
     * The callbacks are typed Function0<Unit>, which is the same type as the () -> Unit parameters
     * of showDialog.
     */
    inner class ShowDialogCommand(
        val title: CharSequence,
        val body: CharSequence,
        val positiveText: Int,
        val negativeText: Int,
        val icon: Int,
        val onPositiveClick: Function0<Unit>,
        val onNegativeClick: Function0<Unit>,
        val onDismiss: Function0<Unit>,
        val cancelable: Boolean
    ) : ViewCommand<InputServicesView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showDialog(
                title,
                body,
                positiveText,
                negativeText,
                icon,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable
            )
        }
    }

    /**
     * Progress commands carry no data; showProgress and hideProgress are separate one-execution
     * commands, so if both are called while detached, both replay in order and progress ends
     * hidden.
     */
    inner class ShowProgressCommand : ViewCommand<InputServicesView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<InputServicesView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputServicesView) {
            mvpView.hideProgress()
        }
    }

}
