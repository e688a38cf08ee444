/*
 * Moxy view state for ContractorsView, which the presenter calls through its viewState. Every
 * method follows one pattern: wrap the arguments in a command, queue it with beforeApply, return
 * if no view is attached, otherwise call each attached view and then afterApply. The strategy
 * named in each command decides what stays queued: AddToEndSingle keeps only the latest command
 * with the same tag, and OneExecution drops the command once it has run. A view attached later
 * receives whatever is still queued.
 */
package ru.dalvozo.presentation.contractors.list

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import androidx.databinding.ViewDataBinding
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.filter.contractors.ContractorFilter
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Moxy view state: records each command for views that attach later and forwards it to the
 * attached ones.
 */
class `ContractorsView$$State` : MvpViewState<ContractorsView>(), ContractorsView {

    override fun showContractors(contractorList: List<ViewItem<out ViewDataBinding>>) {
        val command = ShowContractorsCommand(contractorList)
        // beforeApply must run before the detached check so the command is queued even with no
        // view; for example showContractors(a) then showContractors(b) while detached leaves only
        // b, which a later view receives.
        viewCommands.beforeApply(command)

        // Leaving here skips afterApply, so a one-shot command stays queued and is delivered once
        // when a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showContractors(contractorList)
        }

        // afterApply lets the strategy clean up after delivery; OneExecution commands are removed
        // here, AddToEndSingle ones stay for future views.
        viewCommands.afterApply(command)
    }

    /**
     * Queued under its own tag, so the latest filter survives alongside the latest list rather
     * than replacing it.
     */
    override fun performFilter(filter: ContractorFilter) {
        val command = PerformFilterCommand(filter)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.performFilter(filter)
        }

        viewCommands.afterApply(command)
    }

    override fun showFilter(enabled: Boolean) {
        val command = ShowFilterCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFilter(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: the filter dialog opens once and is not reopened when the view is recreated.
     */
    override fun openFilter(filter: ContractorFilter) {
        val command = OpenFilterCommand(filter)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFilter(filter)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both arguments live in one command, so a second showRole call replaces the whole first one.
     */
    override fun showRole(userCompanyRole: UserCompanyRole, enabled: Boolean) {
        val command = ShowRoleCommand(userCompanyRole, enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRole(userCompanyRole, enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The query is kept, so a recreated view reapplies the last search; the presenter sends it
     * after debounce.
     */
    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.performSearch(query)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the tag showMessage; ShowMessage1Command is the resource-id
     * form and ShowMessageCommand the string form.
     */
    override fun showMessage(messageRes: Int, argRes: Int?) {
        val command = ShowMessage1Command(messageRes, argRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(messageRes, argRes)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, argRes: Int?) {
        val command = ShowMessageCommand(message, argRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message, argRes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * An error queued while detached is shown once to the next view and then dropped.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the three click callbacks until it is delivered, so whatever they capture
     * stays reachable while it waits in the queue.
     */
    override fun showDialog(title: CharSequence, body: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, cancelable: Boolean) {
        val command = ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are separate one-shot commands; replayed in order on attach, a show
     * followed by a hide leaves progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Inner classes, so each command keeps a reference to this view state. The tag string is what
     * AddToEndSingle compares.
     */
    inner class ShowContractorsCommand(val contractorList: List<ViewItem<out ViewDataBinding>>) : ViewCommand<ContractorsView>("showContractors", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.showContractors(contractorList)
    }

    inner class PerformFilterCommand(val filter: ContractorFilter) : ViewCommand<ContractorsView>("performFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.performFilter(filter)
    }

    inner class ShowFilterCommand(val enabled: Boolean) : ViewCommand<ContractorsView>("showFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.showFilter(enabled)
    }

    inner class OpenFilterCommand(val filter: ContractorFilter) : ViewCommand<ContractorsView>("openFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.openFilter(filter)
    }

    inner class ShowRoleCommand(val userCompanyRole: UserCompanyRole, val enabled: Boolean) : ViewCommand<ContractorsView>("showRole", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.showRole(userCompanyRole, enabled)
    }

    inner class PerformSearchCommand(val query: String) : ViewCommand<ContractorsView>("performSearch", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.performSearch(query)
    }

    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<ContractorsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.showMessage(messageRes, argRes)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<ContractorsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.showMessage(message, argRes)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ContractorsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.showError(error)
    }

    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ContractorsView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class ShowProgressCommand() : ViewCommand<ContractorsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.showProgress()
    }

    inner class HideProgressCommand() : ViewCommand<ContractorsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorsView) = mvpView.hideProgress()
    }
}
