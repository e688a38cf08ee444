/*
 * Sits between ProjectPartnersPresenter and its views: each view method wraps its arguments in a
 * command, dispatch runs it on the attached views, and viewCommands holds the queue a later view
 * replays. The command's strategy decides whether it stays queued.
 */
package ru.dalvozo.presentation.projects.creating.partners

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm

/**
 * Records each call to ProjectPartnersView as a command for the views attached now or later.
 */
class `ProjectPartnersView$$State` : MvpViewState<ProjectPartnersView>(), ProjectPartnersView {

    override fun showPartners(projectName: String, partners: List<ContractorDtoRealm>): Unit = dispatch(ShowPartnersCommand(projectName, partners))

    override fun showError(error: AppError): Unit = dispatch(ShowErrorCommand(error))

    override fun showMessage(message: String, argRes: Int?): Unit = dispatch(ShowMessageCommand(message, argRes))

    override fun showMessage(messageRes: Int, argRes: Int?): Unit = dispatch(ShowMessage1Command(messageRes, argRes))

    override fun showDialog(title: CharSequence, body: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, cancelable: Boolean): Unit = dispatch(ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable))

    override fun openLink(url: String): Unit = dispatch(OpenLinkCommand(url))

    override fun showProgress(): Unit = dispatch(ShowProgressCommand())

    override fun hideProgress(): Unit = dispatch(HideProgressCommand())


    private fun dispatch(command: ViewCommand<ProjectPartnersView>) {
        // The strategy edits the replay queue first, so a view attaching later finds the command
        // there even if no view sees it now.
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped, so a one-time command also waits in the
        // queue and runs on the next attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        // Lets the strategy drop the command after use; for OneExecution this is what stops a
        // second run on reattach.
        viewCommands.afterApply(command)
    }

    /**
     * Calling showPartners with one partner and then with two, before any view attaches, leaves
     * only the two-partner command to replay.
     */
    inner class ShowPartnersCommand(val projectName: String, val partners: List<ContractorDtoRealm>) : ViewCommand<ProjectPartnersView>("showPartners", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectPartnersView): Unit = mvpView.showPartners(projectName, partners)
    }

    /**
     * Applied once and then removed, so a view recreated later does not show the same error again.
     */
    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ProjectPartnersView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectPartnersView): Unit = mvpView.showError(error)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<ProjectPartnersView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectPartnersView): Unit = mvpView.showMessage(message, argRes)
    }

    /**
     * Uses the same showMessage tag as ShowMessageCommand; the resource-id overload is told apart
     * by its class.
     */
    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<ProjectPartnersView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectPartnersView): Unit = mvpView.showMessage(messageRes, argRes)
    }

    /**
     * The click lambdas travel inside the command, so a dialog queued while no view is attached
     * keeps its handlers when it is shown.
     */
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ProjectPartnersView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectPartnersView): Unit = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class OpenLinkCommand(val url: String) : ViewCommand<ProjectPartnersView>("openLink", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectPartnersView): Unit = mvpView.openLink(url)
    }

    inner class ShowProgressCommand() : ViewCommand<ProjectPartnersView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectPartnersView): Unit = mvpView.showProgress()
    }

    /**
     * showProgress and hideProgress queued with no view replay in call order, so the bar ends
     * hidden when hide came last.
     */
    inner class HideProgressCommand() : ViewCommand<ProjectPartnersView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectPartnersView): Unit = mvpView.hideProgress()
    }
}
