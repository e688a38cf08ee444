/*
 * Queues the dashboard's view calls so a missing or recreated view still gets them. Each override
 * builds a command holding its arguments and passes it to viewCommands.beforeApply. It returns if
 * no view is attached; otherwise it calls every attached view and then afterApply. The header
 * info, the item list and the web content use AddToEndSingleStrategy, so only their latest command
 * stays queued and is replayed to each new view. Scrolling, refresh state, the menu, the rate
 * dialog, errors, messages and dialogs use OneExecutionStateStrategy and are dropped once they
 * have run. Item removal uses AddToEndSingleStrategy too.
 */
package ru.dalvozo.presentation.dashboard

import androidx.databinding.ViewDataBinding
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Every override keeps the same order. beforeApply alone decides what a later view receives, and
 * skipping afterApply on the early return keeps one-shot commands waiting.
 */
class `DashboardView$$State`: MvpViewState<DashboardView>(), DashboardView {

    /**
     * Called again with new info, the older command leaves the queue and this one is added, so
     * only the newest header is replayed.
     */
    override fun showDashboardInfo(info: DashboardViewModel) {
        val command = ShowDashboardInfoCommand(info)

        viewCommands.beforeApply(command)

        // An early return leaves the command queued for the next view to attach.
        if(hasNotView()) return

        for (view in views) view.showDashboardInfo(info)

        viewCommands.afterApply(command)
    }

    inner class ShowDashboardInfoCommand constructor(val info: DashboardViewModel)
        : ViewCommand<DashboardView>("showDashboardInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showDashboardInfo(info)
        }
    }

    /**
     * Each call replaces the whole list. A view attached later gets only the list from the newest
     * call.
     */
    override fun showDashboard(items: List<ViewItem<out ViewDataBinding>>) {
        val command = ShowDashboardCommand(items)

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.showDashboard(items)

        viewCommands.afterApply(command)
    }

    inner class ShowDashboardCommand constructor(val items: List<ViewItem<out ViewDataBinding>>)
        : ViewCommand<DashboardView>("showDashboard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showDashboard(items)
        }
    }

    /**
     * One-shot: a scroll requested while no view is attached runs once on the next attach and is
     * then removed, so recreating the view doesn't scroll again.
     */
    override fun scrollWebView() {
        val command = ScrollWebViewCommand()

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.scrollWebView()

        viewCommands.afterApply(command)
    }

    inner class ScrollWebViewCommand
        : ViewCommand<DashboardView>("scrollWebView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.scrollWebView()
        }
    }

    /**
     * The content is kept like the item list, so a recreated view reloads the last string passed
     * here.
     */
    override fun showWebViewContent(content: String) {
        val command = ShowWebViewContentCommand(content)

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.showWebViewContent(content)

        viewCommands.afterApply(command)
    }

    inner class ShowWebViewContentCommand constructor(val content: String)
        : ViewCommand<DashboardView>("showWebViewContent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showWebViewContent(content)
        }
    }

    /**
     * Each call is one-shot. With no view attached, showRefreshing(true) then
     * showRefreshing(false) both stay queued and replay in that order, ending with the indicator
     * off. After they have run, a recreated view gets neither.
     */
    override fun showRefreshing(refreshing: Boolean) {
        val command = ShowRefreshingCommand(refreshing)

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.showRefreshing(refreshing)

        viewCommands.afterApply(command)
    }

    inner class ShowRefreshingCommand constructor(val refreshing: Boolean)
        : ViewCommand<DashboardView>("showRefreshing", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showRefreshing(refreshing)
        }
    }

    override fun showFabMenu() {
        val command = ShowFabMenuCommand()

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.showFabMenu()

        viewCommands.afterApply(command)
    }

    inner class ShowFabMenuCommand
        : ViewCommand<DashboardView>("showFabMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showFabMenu()
        }
    }

    /**
     * The rate dialog is one-shot, so it appears on one view only and not again after recreation.
     */
    override fun showRateDialog() {
        val command = ShowRateDialogCommand()

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.showRateDialog()

        viewCommands.afterApply(command)
    }

    inner class ShowRateDialogCommand
        : ViewCommand<DashboardView>("showRateDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showRateDialog()
        }
    }

    override fun removeDashboardItem(position: Int) {
        val command = RemoveDashboardItemCommand(position)

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.removeDashboardItem(position)

        viewCommands.afterApply(command)
    }

    inner class RemoveDashboardItemCommand constructor(val position: Int)
        : ViewCommand<DashboardView>("removeDashboardItem", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.removeDashboardItem(position)
        }
    }

    override fun showError(error: AppError) {
        val command = ShowError1Command(error)

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.showError(error)

        viewCommands.afterApply(command)
    }

    inner class ShowError1Command constructor(val error: AppError)
        : ViewCommand<DashboardView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showError(error)
        }
    }

    /**
     * The text and resource overloads use separate command classes and both are one-shot. Messages
     * sent while detached all appear once, in call order, on the next attached view.
     */
    override fun showMessage(message: String, duration: Int?) {
        val command = ShowMessageCommand(message, duration)

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.showMessage(message, duration)

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand constructor(val message: String, val duration: Int?)
        : ViewCommand<DashboardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showMessage(message, duration)
        }
    }

    override fun showMessage(messageRes: Int, duration: Int?) {
        val command = ShowMessage1Command(messageRes, duration)

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.showMessage(messageRes, duration)

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command constructor(val messageRes: Int, val duration: Int?)
        : ViewCommand<DashboardView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showMessage(messageRes, duration)
        }
    }

    /**
     * The three actions are kept in the command. A dialog requested while no view is attached
     * opens on the next attach with the same callbacks, then leaves the queue.
     */
    override fun showDialog(
            title: CharSequence,
            message: CharSequence,
            positiveButton: Int,
            negativeButton: Int,
            neutralButton: Int,
            positiveAction: (() -> Unit)?,
            negativeAction: (() -> Unit)?,
            neutralAction: (() -> Unit)?,
            cancelable: Boolean
    ) {
        val command = ShowDialogCommand(title, message, positiveButton, negativeButton, neutralButton,
                positiveAction, negativeAction, neutralAction, cancelable)

        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for (view in views) view.showDialog(title, message, positiveButton, negativeButton, neutralButton,
                positiveAction, negativeAction, neutralAction, cancelable)

        viewCommands.afterApply(command)
    }

    /**
     * The fields mirror showDialog's parameters in order, and apply passes them back unchanged.
     */
    inner class ShowDialogCommand constructor(
            val title: CharSequence,
            val message: CharSequence,
            val positiveButton: Int,
            val negativeButton: Int,
            val neutralButton: Int,
            val positiveAction: (() -> Unit)?,
            val negativeAction: (() -> Unit)?,
            val neutralAction: (() -> Unit)?,
            val cancelable: Boolean
    ) : ViewCommand<DashboardView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DashboardView) {
            mvpView.showDialog(title, message, positiveButton, negativeButton, neutralButton,
                    positiveAction, negativeAction, neutralAction, cancelable)
        }
    }
}
