/*
 * Moxy view state for ServiceContainerView. The presenter calls this object, and each call is
 * wrapped in a command, placed in the command queue by its strategy and, if views are attached,
 * forwarded to each of them. A view that attaches later gets the queued commands replayed, so it
 * sees the last bill type, lists and sums plus any one-shot commands it missed. Commands with
 * AddToEndSingleStrategy replace an earlier one of the same kind, while those with
 * OneExecutionStateStrategy leave the queue once they have run.
 */
package ru.dalvozo.presentation.service.container

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceItem

class `ServiceContainerView$$State` : MvpViewState<ServiceContainerView>(), ServiceContainerView {

    /**
     * Only the latest bill type is kept and is replayed to every view that attaches later, for
     * example after the fragment's view is recreated.
     */
    inner class ShowBillTypeCommand(
        val billType: BillType
    ) : ViewCommand<ServiceContainerView>("showBillType", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.showBillType(billType)
        }
    }

    /**
     * Keeps the category list from the last successful load, so a reattached view gets it back
     * without another request.
     */
    inner class ShowServicesCommand(
        val categories: List<ExpandableServiceCategoryItem>
    ) : ViewCommand<ServiceContainerView>("showServices", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.showServices(categories)
        }
    }

    /**
     * Only the last chosen-tab list is kept, because the presenter sends the full list every time
     * it changes.
     */
    inner class ShowChoosenServicesCommand(
        val services: List<ExpandableServiceItem>
    ) : ViewCommand<ServiceContainerView>("showChoosenServices", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.showChoosenServices(services)
        }
    }

    /**
     * Keeps only the latest count and formatted sums; each call from countSum replaces the
     * previous one.
     */
    inner class OnServiceSumChangedCommand(
        val choosenCount: Int,
        val priceSum: String,
        val costSum: String,
        val userRole: UserCompanyRole
    ) : ViewCommand<ServiceContainerView>("onServiceSumChanged", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.onServiceSumChanged(choosenCount, priceSum, costSum, userRole)
        }
    }

    /**
     * Runs once, since a reattached view already gets the full lists from the single-kept commands
     * and needs no replay of each row refresh.
     */
    inner class UpdateItemCommand(
        val serviceWrapper: ServiceWrapper
    ) : ViewCommand<ServiceContainerView>("updateItem", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.updateItem(serviceWrapper)
        }
    }

    /**
     * Runs once, so a reattached view doesn't have focus and the keyboard forced onto a field
     * again.
     */
    inner class OnEditTextClickCommand(
        val editText: View,
        val position: Int
    ) : ViewCommand<ServiceContainerView>("onEditTextClick", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.onEditTextClick(editText, position)
        }
    }

    /**
     * Runs once, so the opening screen receives the result a single time; if no view is attached,
     * it waits in the queue until one is.
     */
    inner class PassServicesCommand(
        val services: List<ServiceWrapper>
    ) : ViewCommand<ServiceContainerView>("passServices", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.passServices(services)
        }
    }

    /**
     * Each error is shown once, and if no view is attached it is queued until one attaches.
     */
    inner class ShowErrorCommand(
        val error: AppError
    ) : ViewCommand<ServiceContainerView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.showError(error)
        }
    }

    /**
     * This class and ShowMessage1Command share the showMessage tag but are separate classes for
     * the two overloads; each runs once.
     */
    inner class ShowMessageCommand(
        val message: String,
        val argRes: Int?
    ) : ViewCommand<ServiceContainerView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.showMessage(message, argRes)
        }
    }

    /**
     * The overload taking a string resource id, kept apart from the plain-text one.
     */
    inner class ShowMessage1Command(
        val messageRes: Int,
        val argRes: Int?
    ) : ViewCommand<ServiceContainerView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.showMessage(messageRes, argRes)
        }
    }

    /**
     * The click callbacks travel inside the command, so a dialog queued while no view is attached
     * is shown later with those same callbacks.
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
    ) : ViewCommand<ServiceContainerView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.showDialog(title, body, positiveTextRes, negativeTextRes, neutralTextRes, onPositiveClick, onNegativeClick, onNeutralClick, cancelable)
        }
    }

    /**
     * Show and hide progress each run once in call order, so if both were queued while detached, a
     * view attaching later replays them in order and ends with progress hidden.
     */
    inner class ShowProgressCommand : ViewCommand<ServiceContainerView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ServiceContainerView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ServiceContainerView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Every override follows this pattern. beforeApply lets the strategy place the command in the
     * queue. With no view attached, the early return leaves the function and skips afterApply, so
     * the command stays queued. Otherwise each attached view is called and afterApply lets the
     * strategy drop a run-once command.
     */
    override fun showBillType(billType: BillType) {
        ShowBillTypeCommand(billType).apply {
            viewCommands.beforeApply(this)

            // apply is inline, so this return leaves showBillType itself, not just the block.
            if (hasNotView()) return
            for (view in views) view.showBillType(billType)

            viewCommands.afterApply(this)
        }
    }

    override fun showServices(categories: List<ExpandableServiceCategoryItem>) {
        ShowServicesCommand(categories).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.showServices(categories)

            viewCommands.afterApply(this)
        }
    }

    override fun showChoosenServices(services: List<ExpandableServiceItem>) {
        ShowChoosenServicesCommand(services).apply {
            viewCommands.beforeApply(this)

            // Same early return: with no view, the list waits in the queue for the next attach.
            if (hasNotView()) return
            for (view in views) view.showChoosenServices(services)

            viewCommands.afterApply(this)
        }
    }

    override fun onServiceSumChanged(
        choosenCount: Int,
        priceSum: String,
        costSum: String,
        userRole: UserCompanyRole
    ) {
        OnServiceSumChangedCommand(choosenCount, priceSum, costSum, userRole).apply {
            viewCommands.beforeApply(this)

            // Without a view, the command stays queued and the sums reach the view when it
            // attaches.
            if (hasNotView()) return
            for (view in views) view.onServiceSumChanged(choosenCount, priceSum, costSum, userRole)

            viewCommands.afterApply(this)
        }
    }

    override fun updateItem(serviceWrapper: ServiceWrapper) {
        UpdateItemCommand(serviceWrapper).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.updateItem(serviceWrapper)

            viewCommands.afterApply(this)
        }
    }

    override fun onEditTextClick(editText: View, position: Int) {
        OnEditTextClickCommand(editText, position).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            for (view in views) view.onEditTextClick(editText, position)

            viewCommands.afterApply(this)
        }
    }

    override fun passServices(services: List<ServiceWrapper>) {
        PassServicesCommand(services).apply {
            viewCommands.beforeApply(this)

            // With no view attached, the result is not lost but kept until a view attaches.
            if (hasNotView()) return
            for (view in views) view.passServices(services)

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

            // Like showProgress, skipping afterApply here keeps the hide command queued for a view
            // attaching later.
            if (hasNotView()) return
            for (view in views) view.hideProgress()

            viewCommands.afterApply(this)
        }
    }
}
