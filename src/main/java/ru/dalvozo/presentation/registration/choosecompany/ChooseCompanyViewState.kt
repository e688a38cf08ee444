/*
 * Records and dispatches every ChooseCompanyView call through Moxy. Each method wraps its
 * arguments in a command, passes it to viewCommands.beforeApply so the queue stores it by
 * strategy, forwards the call to every attached view, then calls afterApply. With no view attached
 * the method returns after beforeApply, leaving the command queued for replay on attach.
 * AddToEndSingleStrategy keeps only the latest command of each kind. OneExecutionStateStrategy
 * commands are delivered once and then dropped.
 */
package ru.dalvozo.presentation.registration.choosecompany

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.registration.choosecompany.adapter.CompanyViewItem

/**
 * ViewState экрана выбора компании
 */
class `ChooseCompanyView$$State` : MvpViewState<ChooseCompanyView>(),
    ChooseCompanyView {
    /**
     * A new value replaces any earlier button command in the queue, so a re-attached view sees
     * only the current visibility.
     */
    override fun showCreateCompanyButton(canCreate: Boolean) {
        val command = ShowCreateCompanyButtonCommand(canCreate)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, and the command waits in the queue until a view
        // attaches.
        if (hasNotView())
            return

        for (view in views)
            view.showCreateCompanyButton(canCreate)

        viewCommands.afterApply(command)
    }

    /**
     * showNoCompanies and showCompanies are different kinds of command, so neither removes the
     * other from the queue. If both were issued, both are replayed in the order they were issued.
     */
    override fun showNoCompanies() {
        val command = ShowNoCompaniesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views)
            view.showNoCompanies()

        viewCommands.afterApply(command)
    }

    inner class ShowCreateCompanyButtonCommand constructor(val canCreate: Boolean) :
        ViewCommand<ChooseCompanyView>(
            "showCreateCompanyButton", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.showCreateCompanyButton(canCreate)
        }
    }

    /**
     * Carries no arguments; only its kind matters when the queue decides what to keep.
     */
    inner class ShowNoCompaniesCommand : ViewCommand<ChooseCompanyView>(
            "showNoCompanies", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.showNoCompanies()
        }
    }

    /**
     * The command keeps a reference to the same MutableList, so a view that gets the replay
     * receives that list object, including any later changes made to it.
     */
    override fun showCompanies(items: MutableList<CompanyViewItem>) {
        val command = ShowCompaniesCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views)
            view.showCompanies(items)

        viewCommands.afterApply(command)
    }

    inner class ShowCompaniesCommand constructor(val items: MutableList<CompanyViewItem>) :
        ViewCommand<ChooseCompanyView>(
            "showCompanies", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.showCompanies(items)
        }
    }

    /**
     * One-shot: if no view is attached the click waits in the queue, reaches the next attached
     * view once, and is then removed.
     */
    override fun onCompanyClick(company: CompanyResponse) {
        val command = OnCompanyClickCommand(company)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views)
            view.onCompanyClick(company)

        viewCommands.afterApply(command)
    }

    inner class OnCompanyClickCommand constructor(val company: CompanyResponse) :
            ViewCommand<ChooseCompanyView>(
        "onCompanyClick", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.onCompanyClick(company)
        }
    }

    /**
     * Errors are one-shot, so a view attached after delivery does not show the same error again.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views)
            view.showError(error)

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand constructor(val error: AppError) :
            ViewCommand<ChooseCompanyView>(
                    "showError", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.showError(error)
        }
    }

    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views)
            view.showMessage(message, icon)

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand constructor(val message: String,
                                               val icon: Int?) :
            ViewCommand<ChooseCompanyView>(
                    "showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.showMessage(message, icon)
        }
    }

    /**
     * This overload takes a resource id instead of text. It has its own command class but shares
     * the tag showMessage, and both are one-shot.
     */
    override fun showMessage(res: Int, icon: Int?) {
        val command = ShowMessage1Command(res, icon)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views)
            view.showMessage(res, icon)

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command constructor(val res: Int,
                                                val icon: Int?) :
            ViewCommand<ChooseCompanyView>(
                    "showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.showMessage(res, icon)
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
        // The callbacks are stored inside the command, so a dialog queued while no view is
        // attached still carries its handlers when it is finally shown.
        val command = ShowDialogCommand(
                title,
                message,
                positiveRes,
                negativeRes,
                neutralRes,
                onPositive,
                onNegative,
                onNeutral,
                cancelable
        )

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views)
            view.showDialog(
                    title,
                    message,
                    positiveRes,
                    negativeRes,
                    neutralRes,
                    onPositive,
                    onNegative,
                    onNeutral,
                    cancelable
            )

        viewCommands.afterApply(command)
    }

    inner class ShowDialogCommand constructor(
            val title: CharSequence,
            val message: CharSequence,
            val positiveRes: Int,
            val negativeRes: Int,
            val neutralRes: Int,
            val onPositive: (() -> Unit)?,
            val onNegative: (() -> Unit)?,
            val onNeutral: (() -> Unit)?,
            val cancelable: Boolean
    ) : ViewCommand<ChooseCompanyView>(
            "showDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.showDialog(
                    title,
                    message,
                    positiveRes,
                    negativeRes,
                    neutralRes,
                    onPositive,
                    onNegative,
                    onNeutral,
                    cancelable
            )
        }
    }

    /**
     * Progress commands are dropped once delivered, so a view attached afterwards is not told
     * about progress that was already shown or hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views)
            view.showProgress()

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<ChooseCompanyView>(
            "showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views)
            view.hideProgress()

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ChooseCompanyView>(
            "hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseCompanyView) {
            mvpView.hideProgress()
        }
    }
}
