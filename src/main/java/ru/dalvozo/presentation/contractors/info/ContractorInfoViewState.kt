/*
 * Moxy view state for ContractorInfoView. Each view method wraps its arguments in a ViewCommand
 * and passes it through viewCommands before and after it reaches the attached views. beforeApply
 * runs even when no view is attached, so the command's strategy decides what a newly attached view
 * gets replayed. AddToEndSingleStrategy keeps only the latest command with a given tag, such as
 * the current contractor info. OneExecutionStateStrategy removes a command once afterApply runs,
 * so a queued error or dialog reaches a view once. ContractorInfoPresenter$$ViewStateProvider
 * creates this class.
 */
package ru.dalvozo.presentation.contractors.info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.profitdialog.ProfitPeriod

class `ContractorInfoView$$State` : MvpViewState<ContractorInfoView>(), ContractorInfoView {

    override fun showFabMenu() {
        val command = ShowFabMenuCommand()
        // Queued before the view check, so a FAB menu requested while detached still runs once on
        // the next attach.
        viewCommands.beforeApply(command)

        // With no view, afterApply is skipped and the one-execution command stays queued until a
        // view attaches.
        if (hasNotView()) {
            return
        }

        // onEach works here as forEach; the collection it returns is ignored.
        views.onEach { it.showFabMenu() }

        // Drops the one-execution command now that every attached view has run it.
        viewCommands.afterApply(command)
    }

    /**
     * The tag string and the strategy class decide how the queue treats this command.
     */
    inner class ShowFabMenuCommand : ViewCommand<ContractorInfoView>("showFabMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.showFabMenu()
        }
    }

    override fun openSelectProfitPeriodDialog(profitPeriod: ProfitPeriod, id: String) {
        val command = OpenSelectProfitPeriodDialogCommand(profitPeriod, id)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.onEach { it.openSelectProfitPeriodDialog(profitPeriod, id) }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the period and contractor id, so a replay opens the dialog with the values given when
     * it was requested.
     */
    inner class OpenSelectProfitPeriodDialogCommand(val profitPeriod: ProfitPeriod, val id: String) : ViewCommand<ContractorInfoView>("openSelectProfitPeriodDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.openSelectProfitPeriodDialog(profitPeriod, id)
        }
    }

    override fun showContractorInfo(viewModel: ContractorInfoViewModel) {
        val command = ShowContractorInfoCommand(viewModel)
        // Under AddToEndSingle this replaces any earlier contractor info command, so a reattached
        // view gets only the newest model.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.onEach { it.showContractorInfo(viewModel) }

        // For AddToEndSingle this leaves the command in the queue, unlike the one-execution
        // commands.
        viewCommands.afterApply(command)
    }

    inner class ShowContractorInfoCommand(val viewModel: ContractorInfoViewModel) : ViewCommand<ContractorInfoView>("showContractorInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.showContractorInfo(viewModel)
        }
    }

    override fun showProfitPeriod(profitPeriod: ProfitPeriod) {
        val command = ShowProfitPeriodCommand(profitPeriod)
        // After several period selections only the last ShowProfitPeriodCommand stays queued, so a
        // reattached view sees the final choice.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProfitPeriod(profitPeriod) }

        viewCommands.afterApply(command)
    }

    inner class ShowProfitPeriodCommand(
            val profitPeriod: ProfitPeriod
    ) : ViewCommand<ContractorInfoView>("showProfitPeriod", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.showProfitPeriod(profitPeriod)
        }
    }

    override fun showError(error: AppError) {
        // Errors are one-execution: a failure raised while detached is shown once on reattach and
        // not again.
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
            val error: AppError
    ) : ViewCommand<ContractorInfoView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.showError(error)
        }
    }

    override fun showMessage(message: String, duration: Int?) {
        val command = ShowMessageCommand(message, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message, duration) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
            val message: String,
            val duration: Int?
    ) : ViewCommand<ContractorInfoView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.showMessage(message, duration)
        }
    }

    override fun showMessage(messageRes: Int, duration: Int?) {
        // The resource-id overload has its own command class but shares the showMessage tag with
        // the text overload.
        val command = ShowMessage1Command(messageRes, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(messageRes, duration) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(
            val messageRes: Int,
            val duration: Int?
    ) : ViewCommand<ContractorInfoView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.showMessage(messageRes, duration)
        }
    }

    override fun showDialog(
            title: CharSequence,
            message: CharSequence,
            positiveRes: Int,
            negativeRes: Int,
            neutralRes: Int,
            onPositive: (() -> Unit)?,
            onNegative: (() -> Unit)?,
            onNeutral: (() -> Unit)?,
            cancelable: Boolean
    ) {
        // The click callbacks are stored in the command, so a replayed dialog invokes the same
        // lambdas.
        val command = ShowDialogCommand(title, message, positiveRes, negativeRes, neutralRes, onPositive, onNegative, onNeutral, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDialog(title, message, positiveRes, negativeRes, neutralRes, onPositive, onNegative, onNeutral, cancelable) }

        viewCommands.afterApply(command)
    }

    inner class ShowDialogCommand(
            val title: CharSequence,
            val message: CharSequence,
            val positiveRes: Int,
            val negativeRes: Int,
            val neutralRes: Int,
            val onPositive: (() -> Unit)?,
            val onNegative: (() -> Unit)?,
            val onNeutral: (() -> Unit)?,
            val cancelable: Boolean
    ) : ViewCommand<ContractorInfoView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.showDialog(title, message, positiveRes, negativeRes, neutralRes, onPositive, onNegative, onNeutral, cancelable)
        }
    }

    override fun showProgress() {
        // Show and hide progress are both one-execution, so while detached both queue up and
        // replay in the order they were called.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<ContractorInfoView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.showProgress()
        }
    }

    override fun hideProgress() {
        // Queued even with no view, so a reattached view also receives the hide that follows a
        // queued show.
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ContractorInfoView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorInfoView) {
            mvpView.hideProgress()
        }
    }

}
