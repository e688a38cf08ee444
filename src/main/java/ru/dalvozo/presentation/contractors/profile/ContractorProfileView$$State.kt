/*
 * Moxy view state for ContractorProfileView, used in place of the view by its presenter. Each
 * method packs its arguments into a command and queues it, then stops if no view is attached.
 * Otherwise it calls every attached view before letting the strategy finish with the command. Only
 * showContractorInfo is kept for replay after delivery; every other command here runs once and is
 * then removed.
 */
package ru.dalvozo.presentation.contractors.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.requisites.ContractorRequisitesType

/**
 * Moxy view state: records each command for views that attach later and forwards it to the
 * attached ones.
 */
class `ContractorProfileView$$State` : MvpViewState<ContractorProfileView>(), ContractorProfileView {

    /**
     * The latest view model replaces any earlier one in the queue, so a recreated view gets only
     * the newest contractor info.
     */
    override fun showContractorInfo(viewModel: ContractorProfileViewModelImpl) {
        val command = ShowContractorInfoCommand(viewModel)
        // Queuing happens first, so calls made before any view attaches are not lost.
        viewCommands.beforeApply(command)

        // Returning skips afterApply; one-shot commands stay queued until a view attaches and
        // receives them once.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showContractorInfo(viewModel)
        }

        // Removes a one-shot command now that it has run; the info command stays for views
        // attached later.
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: the requisites type dialog is not shown again after the view is recreated.
     */
    override fun showSelectRequisitesTypeDialog(selectedRequisitesType: ContractorRequisitesType) {
        val command = ShowSelectRequisitesTypeDialogCommand(selectedRequisitesType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSelectRequisitesTypeDialog(selectedRequisitesType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource form of showMessage; it and the string form below share the showMessage tag, which
     * matters little for one-shot commands.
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
     * An error raised while no view is attached is shown once, to the first view that attaches.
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
     * The queued command keeps the dialog texts and the nullable callbacks until it is delivered.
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
     * Shown once; with no view attached it is replayed on attach and then dropped, like
     * hideProgress.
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

    /**
     * Queued separately from showProgress, so a show then a hide issued while detached replay in
     * that order and end hidden.
     */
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
     * Inner classes, so each queued command also references this view state.
     */
    inner class ShowContractorInfoCommand(val viewModel: ContractorProfileViewModelImpl) : ViewCommand<ContractorProfileView>("showContractorInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorProfileView) = mvpView.showContractorInfo(viewModel)
    }

    inner class ShowSelectRequisitesTypeDialogCommand(val selectedRequisitesType: ContractorRequisitesType) : ViewCommand<ContractorProfileView>("showSelectRequisitesTypeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorProfileView) = mvpView.showSelectRequisitesTypeDialog(selectedRequisitesType)
    }

    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<ContractorProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorProfileView) = mvpView.showMessage(messageRes, argRes)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<ContractorProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorProfileView) = mvpView.showMessage(message, argRes)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ContractorProfileView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorProfileView) = mvpView.showError(error)
    }

    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ContractorProfileView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorProfileView) = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class ShowProgressCommand() : ViewCommand<ContractorProfileView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorProfileView) = mvpView.showProgress()
    }

    inner class HideProgressCommand() : ViewCommand<ContractorProfileView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorProfileView) = mvpView.hideProgress()
    }
}
