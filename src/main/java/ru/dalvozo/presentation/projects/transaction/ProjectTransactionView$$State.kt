/*
 * Stands between the project transactions presenter and its views. Each ProjectTransactionView
 * method wraps its arguments in a command and hands it to dispatch. dispatch records the command
 * in viewCommands and runs it on the views attached at that moment. A view that attaches later
 * replays the queue. Screen state such as role, project name, filter, list and count comes back
 * from AddToEndSingle commands. Search, filter opening, the add menu, messages, dialogs and
 * progress run once.
 */
package ru.dalvozo.presentation.projects.transaction

import androidx.databinding.ViewDataBinding
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.transaction.CreateTransactionPanelOpenParams
import ru.dalvozo.presentation.filter.transactions.project.ProjectTransactionsFilter
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Records each call to ProjectTransactionView as a command for the views attached now or later.
 */
class `ProjectTransactionView$$State` : MvpViewState<ProjectTransactionView>(), ProjectTransactionView {

    override fun showUserRole(userCompanyRole: UserCompanyRole): Unit = dispatch(ShowUserRoleCommand(userCompanyRole))

    override fun showFilter(enabled: Boolean): Unit = dispatch(ShowFilterCommand(enabled))

    override fun performFilter(filter: ProjectTransactionsFilter): Unit = dispatch(PerformFilterCommand(filter))

    override fun showProjectName(projectName: String): Unit = dispatch(ShowProjectNameCommand(projectName))

    override fun showTransactionCount(): Unit = dispatch(ShowTransactionCountCommand())

    override fun performSearch(query: String): Unit = dispatch(PerformSearchCommand(query))

    override fun showTransactions(transactionList: List<ViewItem<out ViewDataBinding>>): Unit = dispatch(ShowTransactionsCommand(transactionList))

    override fun openFilter(projectId: String, filter: ProjectTransactionsFilter): Unit = dispatch(OpenFilterCommand(projectId, filter))

    override fun showFabMenu(openParams: CreateTransactionPanelOpenParams): Unit = dispatch(ShowFabMenuCommand(openParams))

    override fun showError(error: AppError): Unit = dispatch(ShowErrorCommand(error))

    override fun showMessage(message: String, argRes: Int?): Unit = dispatch(ShowMessageCommand(message, argRes))

    override fun showMessage(messageRes: Int, argRes: Int?): Unit = dispatch(ShowMessage1Command(messageRes, argRes))

    override fun showDialog(title: CharSequence, body: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, cancelable: Boolean): Unit = dispatch(ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable))

    override fun openLink(url: String): Unit = dispatch(OpenLinkCommand(url))

    override fun showProgress(): Unit = dispatch(ShowProgressCommand())

    override fun hideProgress(): Unit = dispatch(HideProgressCommand())


    private fun dispatch(command: ViewCommand<ProjectTransactionView>) {
        // Runs the strategy's beforeApply before any view sees the command, so the queue is up to
        // date even when the code below returns early.
        viewCommands.beforeApply(command)
        // No view: return before afterApply, leaving the command queued for the next attach,
        // including one-time commands.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            // Each currently attached view gets the command in turn.
            command.apply(view)
        }
        // OneExecution removes the command here once it has run; AddToEndSingle leaves it for
        // replay.
        viewCommands.afterApply(command)
    }

    /**
     * The latest role replaces any earlier ShowUserRoleCommand in the queue.
     */
    inner class ShowUserRoleCommand(val userCompanyRole: UserCompanyRole) : ViewCommand<ProjectTransactionView>("showUserRole", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showUserRole(userCompanyRole)
    }

    inner class ShowFilterCommand(val enabled: Boolean) : ViewCommand<ProjectTransactionView>("showFilter", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showFilter(enabled)
    }

    /**
     * Only the newest filter stays queued: applying filter A and then B with no view attached
     * replays B alone.
     */
    inner class PerformFilterCommand(val filter: ProjectTransactionsFilter) : ViewCommand<ProjectTransactionView>("performFilter", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.performFilter(filter)
    }

    inner class ShowProjectNameCommand(val projectName: String) : ViewCommand<ProjectTransactionView>("showProjectName", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showProjectName(projectName)
    }

    /**
     * Carries no data, and its replay position is the point of its latest call, because
     * AddToEndSingle moves it to the end. For example, the queue [list L1, count] followed by
     * showTransactions(L2) becomes [count, list L2]. The count then comes before the list until
     * showTransactionCount is called again.
     */
    inner class ShowTransactionCountCommand() : ViewCommand<ProjectTransactionView>("showTransactionCount", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showTransactionCount()
    }

    /**
     * A query is applied once and then dropped, so a recreated view does not run the old search
     * again from the queue.
     */
    inner class PerformSearchCommand(val query: String) : ViewCommand<ProjectTransactionView>("performSearch", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.performSearch(query)
    }

    /**
     * The newest list of view items replaces the earlier one in the queue.
     */
    inner class ShowTransactionsCommand(val transactionList: List<ViewItem<out ViewDataBinding>>) : ViewCommand<ProjectTransactionView>("showTransactions", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showTransactions(transactionList)
    }

    /**
     * Opening the filter is a one-time action: after it runs, a reattached view is not sent to the
     * filter again.
     */
    inner class OpenFilterCommand(val projectId: String, val filter: ProjectTransactionsFilter) : ViewCommand<ProjectTransactionView>("openFilter", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.openFilter(projectId, filter)
    }

    /**
     * The add menu opens once with these params and is not reopened on reattach.
     */
    inner class ShowFabMenuCommand(val openParams: CreateTransactionPanelOpenParams) : ViewCommand<ProjectTransactionView>("showFabMenu", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showFabMenu(openParams)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ProjectTransactionView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showError(error)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<ProjectTransactionView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showMessage(message, argRes)
    }

    /**
     * Same showMessage tag as the String overload; the resource-id form is a separate class.
     */
    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<ProjectTransactionView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showMessage(messageRes, argRes)
    }

    /**
     * The callbacks are stored with the command, so a dialog dispatched while no view is attached
     * is shown with them on the next attach.
     */
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ProjectTransactionView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class OpenLinkCommand(val url: String) : ViewCommand<ProjectTransactionView>("openLink", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.openLink(url)
    }

    inner class ShowProgressCommand() : ViewCommand<ProjectTransactionView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.showProgress()
    }

    /**
     * With showProgress, both queue while no view is attached and replay in call order, so the
     * last of the two decides the bar's state.
     */
    inner class HideProgressCommand() : ViewCommand<ProjectTransactionView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectTransactionView): Unit = mvpView.hideProgress()
    }
}
