/*
 * Records each CompanyView call as a command in the view state's queue and forwards it to every
 * attached view, so a view that attaches later, or again after being recreated, is brought up to
 * date by replaying the queue. Every public method follows one order: build the command, let its
 * strategy place it in the queue with beforeApply, stop if no view is attached, call the views,
 * then afterApply. Company info, transaction list, filter, search and session use
 * AddToEndSingleStrategy and are replayed; messages, errors, dialogs, progress, filter opening,
 * dialing and the create panel use OneExecutionStateStrategy and run once.
 */
package ru.dalvozo.presentation.company

import androidx.databinding.ViewDataBinding
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.CreateTransactionPanelOpenParams
import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilter
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Implements CompanyView itself, so the presenter calls it exactly as it would call the view.
 */
class `CompanyView$$State`
    : MvpViewState<CompanyView>(), CompanyView {

    override fun showCompanyInfo(info: CompanyContractorInfoViewModelImpl) {
        val command = ShowCompanyInfoCommand(info)
        // beforeApply runs before the view check so the command is queued even with no view
        // attached; under AddToEndSingleStrategy it replaces an earlier queued
        // ShowCompanyInfoCommand, so only the latest info is replayed.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued and is applied when a view attaches;
        // returning here skips afterApply, so even a one-execution command is not removed before
        // any view has run it.
        if (hasNotView()) return

        for (view in views) {
            view.showCompanyInfo(info)
        }

        // afterApply comes only after every view ran the command; AddToEndSingleStrategy does
        // nothing here and keeps the command for replay.
        viewCommands.afterApply(command)
    }

    // The query stays queued, so a recreated view gets its search text back; a newer query
    // replaces the older one.
    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.performSearch(query)
        }

        viewCommands.afterApply(command)
    }

    // A null session is queued and forwarded as it is; each new call replaces the last queued
    // session.
    override fun showUserSession(session: UserSession?) {
        val command = ShowUserSessionCommand(session)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserSession(session)
        }

        viewCommands.afterApply(command)
    }

    // Dialing runs once: it waits in the queue until a view attaches, then is removed, so a
    // recreated view does not dial again; a null phone is passed through unchanged.
    override fun showDialPhone(phone: String?) {
        val command = ShowDialPhoneCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDialPhone(phone)
        }

        viewCommands.afterApply(command)
    }

    // Only the newest list stays queued; the items are held by reference, so a view attaching
    // later receives the same objects.
    override fun showTransactions(items: List<ViewItem<out ViewDataBinding>>) {
        val command = ShowTransactionsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTransactions(items)
        }

        viewCommands.afterApply(command)
    }

    // The applied filter is replayed to a recreated view, while opening the filter screen in
    // openFilter runs only once.
    override fun performFilter(filter: CompanyTransactionsFilter) {
        val command = PerformFilterCommand(filter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.performFilter(filter)
        }

        viewCommands.afterApply(command)
    }

    override fun showFilter(visible: Boolean) {
        val command = ShowFilterCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFilter(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun openFilter(filter: CompanyTransactionsFilter) {
        val command = OpenFilterCommand(filter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFilter(filter)
        }

        viewCommands.afterApply(command)
    }

    override fun showFabMenu(params: CreateTransactionPanelOpenParams) {
        val command = ShowFabMenuCommand(params)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFabMenu(params)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    // Text and resource-id overloads; their commands are separate classes that share the tag
    // showMessage.
    override fun showMessage(message: String, duration: Int?) {
        val command = ShowMessageCommand(message, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message, duration)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: Int, duration: Int?) {
        val command = ShowMessage1Command(message, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message, duration)
        }

        viewCommands.afterApply(command)
    }

    // The dialog's callbacks are stored in the queued command until a view runs it, so a dialog
    // requested with no view attached still shows on attach.
    override fun showDialog(title: CharSequence, message: CharSequence, positiveRes: Int, negativeRes: Int, neutralRes: Int, onPositive: (() -> Unit)?, onNegative: (() -> Unit)?, onNeutral: (() -> Unit)?, cancelable: Boolean) {
        val command = ShowDialogCommand(title, message, positiveRes, negativeRes, neutralRes, onPositive, onNegative, onNeutral, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDialog(title, message, positiveRes, negativeRes, neutralRes, onPositive, onNegative, onNeutral, cancelable)
        }

        viewCommands.afterApply(command)
    }

    // Progress calls run once each; with no view attached a show and a hide can both wait in the
    // queue and are replayed in the order they were made.
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    // The tag and strategy class passed to ViewCommand decide how the queue treats this command;
    // OneExecutionStateStrategy removes it once views have run it.
    inner class HideProgressCommand : ViewCommand<CompanyView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<CompanyView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showProgress()
        }
    }

    // @JvmField exposes each argument as a plain Java field.
    inner class ShowDialogCommand(@JvmField val title: CharSequence, @JvmField val message: CharSequence, @JvmField val positiveRes: Int, @JvmField val negativeRes: Int, @JvmField val neutralRes: Int, @JvmField val onPositive: (() -> Unit)?, @JvmField val onNegative: (() -> Unit)?, @JvmField val onNeutral: (() -> Unit)?, @JvmField val cancelable: Boolean) : ViewCommand<CompanyView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showDialog(title, message, positiveRes, negativeRes, neutralRes, onPositive, onNegative, onNeutral, cancelable)
        }
    }

    // ShowMessage1Command carries the resource-id overload, ShowMessageCommand the String one;
    // both use the tag showMessage.
    inner class ShowMessage1Command(@JvmField val message: Int, @JvmField val duration: Int?) : ViewCommand<CompanyView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showMessage(message, duration)
        }
    }

    inner class ShowMessageCommand(@JvmField val message: String, @JvmField val duration: Int?) : ViewCommand<CompanyView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showMessage(message, duration)
        }
    }

    inner class ShowErrorCommand(@JvmField val error: AppError) : ViewCommand<CompanyView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showError(error)
        }
    }

    inner class ShowFabMenuCommand(@JvmField val params: CreateTransactionPanelOpenParams) : ViewCommand<CompanyView>("showFabMenu", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showFabMenu(params)
        }
    }

    inner class OpenFilterCommand(@JvmField val filter: CompanyTransactionsFilter) : ViewCommand<CompanyView>("openFilter", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.openFilter(filter)
        }
    }

    // AddToEndSingleStrategy removes an earlier queued command of this class before adding this
    // one, so replay shows only the last visibility.
    inner class ShowFilterCommand(@JvmField val visible: Boolean) : ViewCommand<CompanyView>("showFilter", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showFilter(visible)
        }
    }

    inner class PerformFilterCommand(@JvmField val filter: CompanyTransactionsFilter) : ViewCommand<CompanyView>("performFilter", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.performFilter(filter)
        }
    }

    inner class ShowTransactionsCommand(@JvmField val items: List<ViewItem<out ViewDataBinding>>) : ViewCommand<CompanyView>("showTransactions", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showTransactions(items)
        }
    }

    inner class ShowDialPhoneCommand(@JvmField val phone: String?) : ViewCommand<CompanyView>("showDialPhone", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showDialPhone(phone)
        }
    }

    inner class ShowUserSessionCommand(@JvmField val session: UserSession?) : ViewCommand<CompanyView>("showUserSession", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showUserSession(session)
        }
    }

    inner class PerformSearchCommand(@JvmField val query: String) : ViewCommand<CompanyView>("performSearch", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.performSearch(query)
        }
    }

    inner class ShowCompanyInfoCommand(@JvmField val info: CompanyContractorInfoViewModelImpl) : ViewCommand<CompanyView>("showCompanyInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompanyView) {
            mvpView.showCompanyInfo(info)
        }
    }
}
