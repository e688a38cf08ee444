/*
 * Moxy's view state for ProjectInfoPresenter. The presenter calls these methods instead of the
 * view, and each call becomes a command. dispatch both runs that command on the attached views and
 * records it in viewCommands for views that attach later.
 */
package ru.dalvozo.presentation.projects.objectinfo

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm

/**
 * Records each call to ProjectInfoView as a command for the views attached now or later.
 */
class `ProjectInfoView$$State` : MvpViewState<ProjectInfoView>(), ProjectInfoView {

    override fun showProject(project: ProjectDtoRealm, userSession: UserSession, canEdit: Boolean): Unit = dispatch(ShowProjectCommand(project, userSession, canEdit))

    override fun showError(error: AppError): Unit = dispatch(ShowErrorCommand(error))

    override fun showMessage(message: String, argRes: Int?): Unit = dispatch(ShowMessageCommand(message, argRes))

    override fun showMessage(messageRes: Int, argRes: Int?): Unit = dispatch(ShowMessage1Command(messageRes, argRes))

    override fun showDialog(title: CharSequence, body: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, cancelable: Boolean): Unit = dispatch(ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable))

    override fun openLink(url: String): Unit = dispatch(OpenLinkCommand(url))

    override fun showProgress(): Unit = dispatch(ShowProgressCommand())

    override fun hideProgress(): Unit = dispatch(HideProgressCommand())


    private fun dispatch(command: ViewCommand<ProjectInfoView>) {
        // beforeApply comes first so the command is in the replay queue whatever happens next.
        viewCommands.beforeApply(command)
        // No attached view: the command waits in the queue. afterApply is not reached, so even a
        // one-time command is not dropped yet.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        // After the views have run it, OneExecution commands leave the queue here; AddToEndSingle
        // ones stay for the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Three project updates arriving with no view attached leave one command, so the view draws
     * only the newest project when it attaches.
     */
    inner class ShowProjectCommand(val project: ProjectDtoRealm, val userSession: UserSession, val canEdit: Boolean) : ViewCommand<ProjectInfoView>("showProject", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectInfoView): Unit = mvpView.showProject(project, userSession, canEdit)
    }

    /**
     * Shown once and then removed, so a recreated view does not repeat the error.
     */
    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ProjectInfoView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectInfoView): Unit = mvpView.showError(error)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<ProjectInfoView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectInfoView): Unit = mvpView.showMessage(message, argRes)
    }

    /**
     * Keeps the showMessage tag of the String overload; the Int one is its own class.
     */
    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<ProjectInfoView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectInfoView): Unit = mvpView.showMessage(messageRes, argRes)
    }

    /**
     * An archive confirmation dispatched with no view attached appears on the next attach, its
     * buttons still calling the presenter's lambdas.
     */
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ProjectInfoView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectInfoView): Unit = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class OpenLinkCommand(val url: String) : ViewCommand<ProjectInfoView>("openLink", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectInfoView): Unit = mvpView.openLink(url)
    }

    /**
     * One-time, like hideProgress: with no view both replay in call order and are then dropped.
     */
    inner class ShowProgressCommand() : ViewCommand<ProjectInfoView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectInfoView): Unit = mvpView.showProgress()
    }

    inner class HideProgressCommand() : ViewCommand<ProjectInfoView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectInfoView): Unit = mvpView.hideProgress()
    }
}
