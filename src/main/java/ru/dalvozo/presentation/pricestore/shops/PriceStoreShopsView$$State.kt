/*
 * Sits between the presenter and the shop list screen and turns every PriceStoreShopsView call
 * into a Moxy command. Each method first hands its command to the command queue, whose strategy
 * decides whether it is kept, and then runs the call on every view attached at that moment. The
 * shop list uses AddToEndSingleStrategy, so only the newest list is replayed to a view that
 * attaches later. Errors, messages, dialogs and progress use OneExecutionStateStrategy and run
 * once, either at once or on the next attach.
 */
package ru.dalvozo.presentation.pricestore.shops

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.pricestore.shops.adapter.PriceStoreShopViewItem

class `PriceStoreShopsView$$State` : MvpViewState<PriceStoreShopsView>(), PriceStoreShopsView {

    /**
     * Keeps the very list object it was given, so a replay shows that list as it stands at replay
     * time.
     */
    inner class ShowPriceStoreShopsCommand(
        val priceShopsItems: MutableList<PriceStoreShopViewItem>
    ) : ViewCommand<PriceStoreShopsView>("showPriceStoreShops", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopsView) {
            mvpView.showPriceStoreShops(priceShopsItems)
        }
    }

    inner class ShowErrorCommand(
        val appError: AppError
    ) : ViewCommand<PriceStoreShopsView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopsView) {
            mvpView.showError(appError)
        }
    }

    /**
     * ShowMessageCommand and ShowMessage1Command are the String and resource-id overloads of
     * showMessage, and both carry the tag showMessage.
     */
    inner class ShowMessageCommand(
        val message: String,
        val argRes: Int?
    ) : ViewCommand<PriceStoreShopsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopsView) {
            mvpView.showMessage(message, argRes)
        }
    }

    inner class ShowMessage1Command(
        val messageRes: Int,
        val argRes: Int?
    ) : ViewCommand<PriceStoreShopsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopsView) {
            mvpView.showMessage(messageRes, argRes)
        }
    }

    /**
     * The click lambdas are stored as passed, so a queued dialog keeps them until it is shown.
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
    ) : ViewCommand<PriceStoreShopsView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopsView) {
            mvpView.showDialog(
                title, body, positiveTextRes, negativeTextRes, neutralTextRes,
                onPositiveClick, onNegativeClick, onNeutralClick, cancelable
            )
        }
    }

    /**
     * Show and hide are both one-shot; if they are called while no view is attached, both wait and
     * run in call order.
     */
    inner class ShowProgressCommand : ViewCommand<PriceStoreShopsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopsView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<PriceStoreShopsView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopsView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Every method below has the same shape: beforeApply, then a direct call on each attached
     * view, then afterApply.
     */
    override fun showPriceStoreShops(priceShopsItems: MutableList<PriceStoreShopViewItem>) {
        ShowPriceStoreShopsCommand(priceShopsItems).apply {
            viewCommands.beforeApply(this)

            // This return leaves the whole method, not just the apply block. afterApply is
            // skipped, so the command stays queued for the next view that attaches.
            if (hasNotView()) return
            for (view in views) view.showPriceStoreShops(priceShopsItems)

            // For the one-shot commands, this is where the strategy drops the command once the
            // views have run it.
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
        ShowDialogCommand(
            title, body, positiveTextRes, negativeTextRes, neutralTextRes,
            onPositiveClick, onNegativeClick, onNeutralClick, cancelable
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showDialog(
                title, body, positiveTextRes, negativeTextRes, neutralTextRes,
                onPositiveClick, onNegativeClick, onNeutralClick, cancelable
            )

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
