/*
 * Relays calls from the project-creating presenter to its views through Moxy's view state. Each
 * interface method wraps its arguments in a command and passes it to dispatch. dispatch lets the
 * command's strategy record it in viewCommands, runs it on every attached view, and then lets the
 * strategy finish with it. The strategy class decides what happens to a command. Project info uses
 * AddToEndSingleStrategy, so only its latest call is kept and replayed to a view that attaches
 * later. Every other command here uses OneExecutionStateStrategy and runs once.
 */
package ru.dalvozo.presentation.projects.creating

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.projects.creating.bills.BillChoosingOpenParams

/**
 * Records each call to ProjectCreatingView as a command for the views attached now or later.
 */
class `ProjectCreatingView$$State` : MvpViewState<ProjectCreatingView>(), ProjectCreatingView {

    /**
     * Only the newest info stays in the state: a second call drops the first, so a recreated
     * screen shows what was set last.
     */
    override fun showProjectInfo(info: ProjectCreatingInfo): Unit = dispatch(ShowProjectInfoCommand(info))

    override fun showClientChoosingDialog(clients: List<ContractorDtoRealm>, selectedId: String?): Unit = dispatch(ShowClientChoosingDialogCommand(clients, selectedId))

    override fun showPartnersChoosingDialog(partners: List<ContractorDtoRealm>, selectedIds: List<String>): Unit = dispatch(ShowPartnersChoosingDialogCommand(partners, selectedIds))

    override fun showManagerChoosingDialog(managers: List<ContractorDtoRealm>, selectedId: String?): Unit = dispatch(ShowManagerChoosingDialogCommand(managers, selectedId))

    override fun showBillsChoosingDialog(openParams: BillChoosingOpenParams): Unit = dispatch(ShowBillsChoosingDialogCommand(openParams))

    override fun showError(error: AppError): Unit = dispatch(ShowErrorCommand(error))

    override fun showMessage(message: String, argRes: Int?): Unit = dispatch(ShowMessageCommand(message, argRes))

    override fun showMessage(messageRes: Int, argRes: Int?): Unit = dispatch(ShowMessage1Command(messageRes, argRes))

    override fun showDialog(title: CharSequence, body: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, cancelable: Boolean): Unit = dispatch(ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable))

    override fun openLink(url: String): Unit = dispatch(OpenLinkCommand(url))

    override fun showProgress(): Unit = dispatch(ShowProgressCommand())

    override fun hideProgress(): Unit = dispatch(HideProgressCommand())


    /**
     * Order matters here. beforeApply runs even with no view attached, so the command is stored.
     * Returning early also skips afterApply, so a one-shot command stays queued until a view
     * attaches and then runs once. For example, showError called while the screen is being
     * recreated is shown once on the new view, not lost.
     */
    private fun dispatch(command: ViewCommand<ProjectCreatingView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // Every attached view gets the same command object, so all of them see the same arguments.
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProjectInfoCommand(val info: ProjectCreatingInfo) : ViewCommand<ProjectCreatingView>("showProjectInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showProjectInfo(info)
    }

    /**
     * One-shot, so a dialog opened once is not reopened when the view reattaches; selectedId is
     * passed on as is, null included.
     */
    inner class ShowClientChoosingDialogCommand(val clients: List<ContractorDtoRealm>, val selectedId: String?) : ViewCommand<ProjectCreatingView>("showClientChoosingDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showClientChoosingDialog(clients, selectedId)
    }

    /**
     * Same one-shot rule; unlike the single-choice dialogs it carries a list of selected ids,
     * which may be empty.
     */
    inner class ShowPartnersChoosingDialogCommand(val partners: List<ContractorDtoRealm>, val selectedIds: List<String>) : ViewCommand<ProjectCreatingView>("showPartnersChoosingDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showPartnersChoosingDialog(partners, selectedIds)
    }

    inner class ShowManagerChoosingDialogCommand(val managers: List<ContractorDtoRealm>, val selectedId: String?) : ViewCommand<ProjectCreatingView>("showManagerChoosingDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showManagerChoosingDialog(managers, selectedId)
    }

    inner class ShowBillsChoosingDialogCommand(val openParams: BillChoosingOpenParams) : ViewCommand<ProjectCreatingView>("showBillsChoosingDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showBillsChoosingDialog(openParams)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ProjectCreatingView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showError(error)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<ProjectCreatingView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showMessage(message, argRes)
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand; this overload takes a string resource
     * id instead of the text.
     */
    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<ProjectCreatingView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showMessage(messageRes, argRes)
    }

    /**
     * The three click callbacks are nullable and passed on unchanged; a command queued with no
     * view keeps them until it is applied.
     */
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ProjectCreatingView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class OpenLinkCommand(val url: String) : ViewCommand<ProjectCreatingView>("openLink", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.openLink(url)
    }

    /**
     * Show and hide are separate one-shot commands. If both were called with no view attached, the
     * next view receives show then hide and ends with progress hidden.
     */
    inner class ShowProgressCommand() : ViewCommand<ProjectCreatingView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.showProgress()
    }

    inner class HideProgressCommand() : ViewCommand<ProjectCreatingView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectCreatingView): Unit = mvpView.hideProgress()
    }
}
