/*
 * Records every call on the price list view as a command object, so the presenter can call the
 * screen whether or not a view is attached. Each override wraps its arguments in a command and
 * passes it to viewCommands.beforeApply, which queues it under the command's strategy. It then
 * forwards the call to each attached view and calls afterApply. With AddToEndSingleStrategy, the
 * newest command of a given name replaces older ones and is replayed to views that attach later.
 * With OneExecutionStateStrategy, the command is dropped once it has been applied.
 */
package ru.dalvozo.presentation.pricestore.pricelist

import androidx.annotation.StringRes

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.pricestore.PriceStoreCategory
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPriceViewItem

class `PriceStoreShopCategoryPriceListView$$State` : MvpViewState<PriceStoreShopCategoryPriceListView>(), PriceStoreShopCategoryPriceListView {

    override fun showShopPrices(items: List<PriceStoreShopCategoryPriceViewItem>) {
        val command = ShowShopPricesCommand(items)
        // The command is recorded before the view check, so a call made while no view is attached
        // stays queued and reaches the next view that attaches.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, which keeps a one-shot command in the queue until
        // a view receives it.
        if (hasNotView()) return
        views.forEach {
            it.showShopPrices(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The strategy keeps one command per name, so only the latest rows are replayed: after three
     * calls, a view that attaches later receives just the third list.
     */
    inner class ShowShopPricesCommand(val items: List<PriceStoreShopCategoryPriceViewItem>) : ViewCommand<PriceStoreShopCategoryPriceListView>("showShopPrices", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.showShopPrices(items)
        }
    }

    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.performSearch(query)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest query stays queued, so a view that attaches later receives it again.
     */
    inner class PerformSearchCommand(val query: String) : ViewCommand<PriceStoreShopCategoryPriceListView>("performSearch", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.performSearch(query)
        }
    }

    override fun showCategoryInfo(priceStoreCategory: PriceStoreCategory, shopTitle: String, purchaseInfo: PriceStorePurchase?) {
        val command = ShowCategoryInfoCommand(priceStoreCategory, shopTitle, purchaseInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showCategoryInfo(priceStoreCategory, shopTitle, purchaseInfo)
        }
        viewCommands.afterApply(command)
    }

    /**
     * purchaseInfo is stored as passed, including null, so a replay gives the view the same
     * nullable value the presenter sent.
     */
    inner class ShowCategoryInfoCommand(
            val priceStoreCategory: PriceStoreCategory,
            val shopTitle: String,
            val purchaseInfo: PriceStorePurchase?
    ) : ViewCommand<PriceStoreShopCategoryPriceListView>("showCategoryInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.showCategoryInfo(priceStoreCategory, shopTitle, purchaseInfo)
        }
    }

    /**
     * With the one-shot strategy, a click issued while no view is attached is delivered once to
     * the next view and then removed, rather than replayed on every reattach.
     */
    override fun onBuyClick(purchase: PriceStorePurchase, shopName: String) {
        val command = OnBuyClickCommand(purchase, shopName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onBuyClick(purchase, shopName)
        }
        viewCommands.afterApply(command)
    }

    inner class OnBuyClickCommand(
            val purchase: PriceStorePurchase,
            val shopName: String
    ) : ViewCommand<PriceStoreShopCategoryPriceListView>("onBuyClick", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.onBuyClick(purchase, shopName)
        }
    }


    /**
     * The error, message, dialog and progress calls come from the parent views, and each uses the
     * one-shot strategy, so none of them is repeated when a view reattaches.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
            val error: AppError
    ) : ViewCommand<PriceStoreShopCategoryPriceListView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.showError(error)
        }
    }

    override fun showMessage(message: String, messageType: Int?) {
        val command = ShowMessageCommand(message, messageType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(message, messageType)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
            val message: String,
            val messageType: Int?
    ) : ViewCommand<PriceStoreShopCategoryPriceListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.showMessage(message, messageType)
        }
    }

    /**
     * The resource-id overload needs its own command class because its constructor signature
     * differs from the string overload's, yet both commands report the name showMessage.
     */
    override fun showMessage(messageRes: Int, messageType: Int?) {
        val command = ShowMessage1Command(messageRes, messageType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(messageRes, messageType)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(
            val messageRes: Int,
            val messageType: Int?
    ) : ViewCommand<PriceStoreShopCategoryPriceListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.showMessage(messageRes, messageType)
        }
    }

    override fun showDialog(
            title: CharSequence,
            message: CharSequence,
            @StringRes positiveRes: Int,
            @StringRes negativeRes: Int,
            @StringRes neutralRes: Int,
            positiveAction: (() -> Unit)?,
            negativeAction: (() -> Unit)?,
            neutralAction: (() -> Unit)?,
            cancelable: Boolean
    ) {
        val command = ShowDialogCommand(title, message, positiveRes, negativeRes, neutralRes, positiveAction, negativeAction, neutralAction, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showDialog(title, message, positiveRes, negativeRes, neutralRes, positiveAction, negativeAction, neutralAction, cancelable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the button callbacks themselves, so a dialog delivered to a later view
     * invokes the lambdas the presenter supplied at call time.
     */
    inner class ShowDialogCommand(
            val title: CharSequence,
            val message: CharSequence,
            @StringRes val positiveRes: Int,
            @StringRes val negativeRes: Int,
            @StringRes val neutralRes: Int,
            val positiveAction: (() -> Unit)?,
            val negativeAction: (() -> Unit)?,
            val neutralAction: (() -> Unit)?,
            val cancelable: Boolean
    ) : ViewCommand<PriceStoreShopCategoryPriceListView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.showDialog(title, message, positiveRes, negativeRes, neutralRes, positiveAction, negativeAction, neutralAction, cancelable)
        }
    }

    /**
     * Show and hide progress are separate one-shot commands. If both are issued while no view is
     * attached, both stay queued and reach the next view in call order, so show followed by hide
     * leaves that view with the indicator hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<PriceStoreShopCategoryPriceListView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.showProgress()
        }
    }


    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<PriceStoreShopCategoryPriceListView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PriceStoreShopCategoryPriceListView) {
            mvpView.hideProgress()
        }
    }

}
