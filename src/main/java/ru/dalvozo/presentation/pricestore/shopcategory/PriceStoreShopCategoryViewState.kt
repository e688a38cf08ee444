/*
 * Turns every call on the shop category view into a command object, records it in a shared queue
 * and forwards it to each attached view. Each override builds its command, lets the command's
 * strategy update the queue through viewCommands.beforeApply, calls the same method on every view,
 * then calls afterApply. AddToEndSingleStrategy commands keep only the latest call per tag, so a
 * view attached later still gets the last list, query and shop info. OneExecutionStateStrategy
 * commands leave the queue after one delivery.
 */
package ru.dalvozo.presentation.pricestore.shopcategory

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.entity.pricestore.PriceStoreShop
import ru.dalvozo.presentation.pricestore.shopcategory.adapter.PriceStoreShopCategoryViewItem

// Moxy resolves the view state by this generated-style class name.
class `PriceStoreShopCategoryView$$State` : MvpViewState<PriceStoreShopCategoryView>(), PriceStoreShopCategoryView {

    /**
     * Its strategy keeps one queued entry under the tag showShopCategories, so a new list replaces
     * the older command and is not stacked after it.
     */
    inner class ShowShopCategoriesCommand(
        val items: List<PriceStoreShopCategoryViewItem>
    ) : ViewCommand<PriceStoreShopCategoryView>("showShopCategories", AddToEndSingleStrategy::class.java) {

        /**
         * Moxy calls apply when it replays a queued command onto a view that attaches after the
         * original call.
         */
        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.showShopCategories(items)
        }
    }

    /**
     * Only the latest query stays queued, so a reattached view reruns just the last search and not
     * every earlier one.
     */
    inner class PerformSearchCommand(
        val query: String
    ) : ViewCommand<PriceStoreShopCategoryView>("performSearch", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.performSearch(query)
        }
    }

    inner class ShowShopInfoCommand(
        val shop: PriceStoreShop
    ) : ViewCommand<PriceStoreShopCategoryView>("showShopInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.showShopInfo(shop)
        }
    }

    /**
     * This is a one-shot purchase action: after delivery its strategy removes it, so a recreated
     * view does not trigger the buy again.
     */
    inner class OnBuyClickCommand(
        val purchase: PriceStorePurchase,
        val text: String
    ) : ViewCommand<PriceStoreShopCategoryView>("onBuyClick", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.onBuyClick(purchase, text)
        }
    }

    /**
     * Error, message, dialog and progress commands from the base interfaces are all one-shot, so
     * they are never replayed to a view that has already shown them.
     */
    inner class ShowErrorCommand(
        val appError: AppError
    ) : ViewCommand<PriceStoreShopCategoryView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.showError(appError)
        }
    }

    inner class ShowMessageCommand(
        val message: String,
        val extra: Int?
    ) : ViewCommand<PriceStoreShopCategoryView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.showMessage(message, extra)
        }
    }

    /**
     * This is the resource id overload of showMessage and shares the showMessage tag. That does no
     * harm, because OneExecutionStateStrategy adds and removes commands one by one rather than
     * replacing them by tag.
     */
    inner class ShowMessage1Command(
        val messageRes: Int,
        val extra: Int?
    ) : ViewCommand<PriceStoreShopCategoryView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.showMessage(messageRes, extra)
        }
    }

    /**
     * The dialog callbacks are held inside the command until delivery, so a dialog requested while
     * no view is attached still carries its click and dismiss handlers.
     */
    inner class ShowDialogCommand(
        val title: CharSequence,
        val message: CharSequence,
        val iconRes: Int,
        val positiveTextRes: Int,
        val negativeTextRes: Int,
        val onPositiveClick: (() -> Unit)?,
        val onNegativeClick: (() -> Unit)?,
        val onDismiss: (() -> Unit)?,
        val cancelable: Boolean
    ) : ViewCommand<PriceStoreShopCategoryView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.showDialog(
                title,
                message,
                iconRes,
                positiveTextRes,
                negativeTextRes,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable
            )
        }
    }

    /**
     * Show and hide progress carry no data and are replayed only as queued calls, in the order
     * they were made.
     */
    inner class ShowProgressCommand : ViewCommand<PriceStoreShopCategoryView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<PriceStoreShopCategoryView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: PriceStoreShopCategoryView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Order matters here. beforeApply queues the command first, so a view that attaches later can
     * receive it. The early return when no view is attached skips afterApply and leaves the
     * command queued for that later view.
     */
    override fun showShopCategories(items: List<PriceStoreShopCategoryViewItem>) {
        ShowShopCategoriesCommand(items).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showShopCategories(items)

            // afterApply lets the strategy act once the views have received the call. An
            // AddToEndSingle entry stays in the queue, while a OneExecution entry is removed here.
            viewCommands.afterApply(this)
        }
    }

    override fun performSearch(query: String) {
        PerformSearchCommand(query).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.performSearch(query)

            viewCommands.afterApply(this)
        }
    }

    override fun showShopInfo(shop: PriceStoreShop) {
        ShowShopInfoCommand(shop).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showShopInfo(shop)

            viewCommands.afterApply(this)
        }
    }

    /**
     * With no view attached, the return leaves the purchase command queued, so the buy action
     * reaches the next view that attaches instead of being lost.
     */
    override fun onBuyClick(purchase: PriceStorePurchase, text: String) {
        OnBuyClickCommand(purchase, text).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.onBuyClick(purchase, text)

            viewCommands.afterApply(this)
        }
    }

    override fun showError(appError: AppError) {
        ShowErrorCommand(appError).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showError(appError)

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String, extra: Int?) {
        ShowMessageCommand(message, extra).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showMessage(message, extra)

            viewCommands.afterApply(this)
        }
    }

    /**
     * The numeric argument goes to the view's resource-id overload, which keeps it apart from the
     * string overload above.
     */
    override fun showMessage(messageRes: Int, extra: Int?) {
        ShowMessage1Command(messageRes, extra).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showMessage(messageRes, extra)

            viewCommands.afterApply(this)
        }
    }

    override fun showDialog(
        title: CharSequence,
        message: CharSequence,
        iconRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int,
        onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        cancelable: Boolean
    ) {
        // The nine arguments are copied into the command in the same order the view method takes
        // them, and apply passes them back in that order.
        ShowDialogCommand(
            title,
            message,
            iconRes,
            positiveTextRes,
            negativeTextRes,
            onPositiveClick,
            onNegativeClick,
            onDismiss,
            cancelable
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showDialog(
                title,
                message,
                iconRes,
                positiveTextRes,
                negativeTextRes,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable
            )

            viewCommands.afterApply(this)
        }
    }

    /**
     * With no view attached, a showProgress followed by a hideProgress are both queued. On replay
     * the view shows progress and then hides it, ending hidden.
     */
    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showProgress()

            viewCommands.afterApply(this)
        }
    }

    /**
     * Like showProgress, this is removed from the queue after delivery, so a view attached after
     * both calls have been delivered starts with neither.
     */
    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.hideProgress()

            viewCommands.afterApply(this)
        }
    }
}
