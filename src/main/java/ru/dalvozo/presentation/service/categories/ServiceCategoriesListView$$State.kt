/*
 * Stands between the presenter and the category list fragment. Every view method wraps its
 * arguments in a command, lets the command's strategy record it in viewCommands, calls each
 * attached view and then lets the strategy finish with it. When no view is attached the method
 * returns right after recording, so the command waits for the next view that attaches.
 * showCategories and performSearch keep only their latest call and replay it to each newly
 * attached view; the other commands are one-shot and dropped once they run.
 */
package ru.dalvozo.presentation.service.categories

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter.ChoosePriceCategoryViewItem

class `ServiceCategoriesListView$$State` : MvpViewState<ServiceCategoriesListView>(), ServiceCategoriesListView {

    /**
     * With AddToEndSingle, a new list replaces the queued one, so a recreated fragment receives
     * only the last list shown.
     */
    inner class ShowCategoriesCommand(
        val categories: List<ChoosePriceCategoryViewItem>
    ) : ViewCommand<ServiceCategoriesListView>("showCategories", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ServiceCategoriesListView) {
            mvpView.showCategories(categories)
        }
    }

    /**
     * The query is kept like the list, so a recreated fragment gets the last query again.
     */
    inner class PerformSearchCommand(
        val query: String
    ) : ViewCommand<ServiceCategoriesListView>("performSearch", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ServiceCategoriesListView) {
            mvpView.performSearch(query)
        }
    }

    /**
     * This command is one-shot, so rotating the screen does not open the creation sheet a second
     * time.
     */
    inner class ShowCategoryCreationCommand : ViewCommand<ServiceCategoriesListView>("showCategoryCreation", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCategoriesListView) {
            mvpView.showCategoryCreation()
        }
    }

    /**
     * An error is shown once and is not shown again on each reattach.
     */
    inner class ShowErrorCommand(
        val error: AppError
    ) : ViewCommand<ServiceCategoriesListView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCategoriesListView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(
        val message: String,
        val argRes: Int?
    ) : ViewCommand<ServiceCategoriesListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCategoriesListView) {
            mvpView.showMessage(message, argRes)
        }
    }

    /**
     * Carries the string-resource form of showMessage under the same tag as ShowMessageCommand.
     */
    inner class ShowMessage1Command(
        val messageRes: Int,
        val argRes: Int?
    ) : ViewCommand<ServiceCategoriesListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCategoriesListView) {
            mvpView.showMessage(messageRes, argRes)
        }
    }

    /**
     * The click callbacks are held together with the texts. A dialog asked for while no view is
     * attached therefore opens with its buttons wired when a view attaches.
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
    ) : ViewCommand<ServiceCategoriesListView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCategoriesListView) {
            mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
        }
    }

    /**
     * Progress commands are one-shot, so a show and a hide issued while detached are both queued
     * and replayed in that order.
     */
    inner class ShowProgressCommand : ViewCommand<ServiceCategoriesListView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCategoriesListView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ServiceCategoriesListView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceCategoriesListView) {
            mvpView.hideProgress()
        }
    }

    override fun showCategories(categories: List<ChoosePriceCategoryViewItem>) {
        ShowCategoriesCommand(categories).apply {
            // beforeApply runs first, so the command is recorded even when no view is attached.
            viewCommands.beforeApply(this)

            // With no view, returning here leaves the command in the queue and skips afterApply,
            // so a one-shot command is removed only after it has really run.
            if (hasNotView()) return
            for (view in views) view.showCategories(categories)

            // For this AddToEndSingle command, afterApply leaves it queued; for the one-shot
            // commands below, it removes them.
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

    override fun showCategoryCreation() {
        ShowCategoryCreationCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showCategoryCreation()

            viewCommands.afterApply(this)
        }
    }

    override fun showError(error: AppError) {
        // This follows the same record, deliver and finish order as showCategories; only the
        // strategy differs.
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

    /**
     * This is the string-resource overload, so it builds ShowMessage1Command rather than
     * ShowMessageCommand.
     */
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

            if (hasNotView()) return
            for (view in views) view.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)

            viewCommands.afterApply(this)
        }
    }

    override fun showProgress() {
        // Called when a load is subscribed. If no view is attached yet, it is queued ahead of the
        // later hideProgress.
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
