/*
 * Queues and forwards PriceListView calls for PriceListPresenter. Each method builds a command,
 * lets its strategy update the queue in beforeApply, calls the method on every attached view, then
 * lets the strategy clean up in afterApply. The title, prices and search query persist for replay,
 * while error, message, dialog and progress commands are dropped once a view has received them.
 */
package ru.dalvozo.presentation.pricelist.prices

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.pricelist.prices.adapter.PriceViewItem

class `PriceListView$$State` : MvpViewState<PriceListView>(), PriceListView {

    /**
     * Only the latest title is kept: an older ShowTitleCommand leaves the queue when a new one is
     * added.
     */
    inner class ShowTitleCommand(
        val title: String
    ) : ViewCommand<PriceListView>("showTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PriceListView) {
            mvpView.showTitle(title)
        }
    }

    /**
     * Holds the row items themselves, so a re-attached view is handed the same items from the
     * queue.
     */
    inner class ShowPricesCommand(
        val prices: List<PriceViewItem>
    ) : ViewCommand<PriceListView>("showPrices", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PriceListView) {
            mvpView.showPrices(prices)
        }
    }

    /**
     * The last query stays queued, so a re-attached view filters its list again. Replay follows
     * queue order, and each newer command of a kind moves to the end.
     */
    inner class PerformSearchCommand(
        val query: String
    ) : ViewCommand<PriceListView>("performSearch", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PriceListView) {
            mvpView.performSearch(query)
        }
    }

    /**
     * Delivered once; if no view is attached, the error waits in the queue for the next one.
     */
    inner class ShowErrorCommand(
        val error: AppError
    ) : ViewCommand<PriceListView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceListView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String,
        val argRes: Int?
    ) : ViewCommand<PriceListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceListView) {
            mvpView.showMessage(message, argRes)
        }
    }

    /**
     * Resource-id twin of ShowMessageCommand. Sharing its tag does not merge them, since the
     * one-shot strategy removes only the delivered command.
     */
    inner class ShowMessage1Command(
        val messageRes: Int,
        val argRes: Int?
    ) : ViewCommand<PriceListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceListView) {
            mvpView.showMessage(messageRes, argRes)
        }
    }

    /**
     * All nine values are captured, so a dialog requested while no view is attached can be shown
     * in full later. Any of the callbacks may be null.
     */
    inner class ShowDialogCommand(
        val title: CharSequence,
        val body: CharSequence,
        val positiveTextRes: Int,
        val negativeTextRes: Int,
        val neutralTextRes: Int,
        val onPositiveClick: (() -> Unit)?,
        val onNegativeClick: (() -> Unit)?,
        val onNeutralClick: (() -> Unit)?,
        val cancelable: Boolean
    ) : ViewCommand<PriceListView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceListView) {
            mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
        }
    }

    inner class ShowProgressCommand : ViewCommand<PriceListView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceListView) {
            mvpView.showProgress()
        }
    }

    /**
     * When a load finishes with no view attached, the queue holds show and hide together, and the
     * next view runs both in order and ends with progress hidden.
     */
    inner class HideProgressCommand : ViewCommand<PriceListView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceListView) {
            mvpView.hideProgress()
        }
    }

    override fun showTitle(title: String) {
        ShowTitleCommand(title).apply {
            viewCommands.beforeApply(this)

            // hasNotView is true when there are no views at all. Returning here leaves the command
            // in the queue without afterApply.
            if (hasNotView()) return
            for (view in views) view.showTitle(title)

            viewCommands.afterApply(this)
        }
    }

    /**
     * Each load calls this, so every attach ends with a fresh list in the queue.
     */
    override fun showPrices(prices: List<PriceViewItem>) {
        ShowPricesCommand(prices).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showPrices(prices)

            viewCommands.afterApply(this)
        }
    }

    /**
     * Called from the debounced search stream on the main thread, at most once per pause in
     * typing.
     */
    override fun performSearch(query: String) {
        PerformSearchCommand(query).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.performSearch(query)

            viewCommands.afterApply(this)
        }
    }

    override fun showError(error: AppError) {
        ShowErrorCommand(error).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showError(error)

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String, argRes: Int?) {
        ShowMessageCommand(message, argRes).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showMessage(message, argRes)

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(messageRes: Int, argRes: Int?) {
        ShowMessage1Command(messageRes, argRes).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showMessage(messageRes, argRes)

            viewCommands.afterApply(this)
        }
    }

    override fun showDialog(
        title: CharSequence,
        body: CharSequence,
        positiveTextRes: Int,
        negativeTextRes: Int,
        neutralTextRes: Int,
        onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?,
        onNeutralClick: (() -> Unit)?,
        cancelable: Boolean
    ) {
        ShowDialogCommand(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable).apply {
            viewCommands.beforeApply(this)

            // Each attached view gets its own dialog, built from the same arguments.
            if (hasNotView()) return
            for (view in views) view.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)

            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showProgress()

            viewCommands.afterApply(this)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.hideProgress()

            viewCommands.afterApply(this)
        }
    }
}
