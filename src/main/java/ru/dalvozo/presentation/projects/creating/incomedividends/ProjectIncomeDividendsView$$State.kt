/*
 * Moxy view state for the income-dividends screen. Each call becomes a command passed to dispatch,
 * which records it by its strategy, applies it to every attached view, and then lets the strategy
 * keep or drop it. showReceivers uses AddToEndSingleStrategy, so the latest project is replayed to
 * a view that attaches later. Every other command is one-shot under OneExecutionStateStrategy.
 */
package ru.dalvozo.presentation.projects.creating.incomedividends

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm

/**
 * Records each call to ProjectIncomeDividendsView as a command for the views attached now or later.
 */
class `ProjectIncomeDividendsView$$State` : MvpViewState<ProjectIncomeDividendsView>(), ProjectIncomeDividendsView {

    /**
     * A newer project replaces any earlier queued one, so a recreated view rebuilds its rows once,
     * from the newest data.
     */
    override fun showReceivers(project: ProjectDtoRealm): Unit = dispatch(ShowReceiversCommand(project))

    override fun showError(error: AppError): Unit = dispatch(ShowErrorCommand(error))

    override fun showMessage(message: String, argRes: Int?): Unit = dispatch(ShowMessageCommand(message, argRes))

    override fun showMessage(messageRes: Int, argRes: Int?): Unit = dispatch(ShowMessage1Command(messageRes, argRes))

    override fun showDialog(title: CharSequence, body: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?, onNeutralClick: (() -> Unit)?, cancelable: Boolean): Unit = dispatch(ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable))

    override fun openLink(url: String): Unit = dispatch(OpenLinkCommand(url))

    override fun showProgress(): Unit = dispatch(ShowProgressCommand())

    override fun hideProgress(): Unit = dispatch(HideProgressCommand())


    /**
     * With no view attached the method returns after beforeApply and before afterApply, so the
     * command stays queued. A one-shot command then runs exactly once, on the next view to attach.
     */
    private fun dispatch(command: ViewCommand<ProjectIncomeDividendsView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowReceiversCommand(val project: ProjectDtoRealm) : ViewCommand<ProjectIncomeDividendsView>("showReceivers", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProjectIncomeDividendsView): Unit = mvpView.showReceivers(project)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ProjectIncomeDividendsView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectIncomeDividendsView): Unit = mvpView.showError(error)
    }

    inner class ShowMessageCommand(val message: String, val argRes: Int?) : ViewCommand<ProjectIncomeDividendsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectIncomeDividendsView): Unit = mvpView.showMessage(message, argRes)
    }

    /**
     * Same "showMessage" tag as the text variant; this one takes a string resource id.
     */
    inner class ShowMessage1Command(val messageRes: Int, val argRes: Int?) : ViewCommand<ProjectIncomeDividendsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectIncomeDividendsView): Unit = mvpView.showMessage(messageRes, argRes)
    }

    /**
     * The callbacks travel inside the command and are handed to the view's showDialog; nothing
     * here calls them.
     */
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val onPositiveClick: (() -> Unit)?, val onNegativeClick: (() -> Unit)?, val onNeutralClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ProjectIncomeDividendsView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectIncomeDividendsView): Unit = mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
    }

    inner class OpenLinkCommand(val url: String) : ViewCommand<ProjectIncomeDividendsView>("openLink", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectIncomeDividendsView): Unit = mvpView.openLink(url)
    }

    /**
     * If progress was shown and hidden while no view was attached, both stay queued. The next view
     * gets show then hide and ends with the indicator hidden.
     */
    inner class ShowProgressCommand() : ViewCommand<ProjectIncomeDividendsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectIncomeDividendsView): Unit = mvpView.showProgress()
    }

    inner class HideProgressCommand() : ViewCommand<ProjectIncomeDividendsView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProjectIncomeDividendsView): Unit = mvpView.hideProgress()
    }
}
