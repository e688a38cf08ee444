/*
 * Buffers calls to ChooseClientObjectView and passes them on to every attached view, using Moxy's
 * command queue so that a view attaching later still gets what it missed. Each method wraps its
 * arguments in a command and hands it to viewCommands.beforeApply, where the queue strategy adds
 * it. It then calls each view in views directly and finally calls afterApply.
 * AddToEndSingleStrategy commands keep only their latest instance queued for replay, while
 * OneExecutionStateStrategy commands stay queued only until a view has received them.
 */
package ru.dalvozo.presentation.estimate.chooseobject

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.presentation.estimate.chooseobject.adapter.SelectClientProjectViewItem

class `ChooseClientObjectView$$State` : MvpViewState<ChooseClientObjectView>(), ChooseClientObjectView {
    /**
     * Show object list
     *
     * @param objectItems object items
     */
    override fun showObjects(objectItems: List<SelectClientProjectViewItem>) {
        val command = ShowObjectsCommand(objectItems)
        // Under AddToEndSingleStrategy, beforeApply drops any earlier queued ShowObjectsCommand
        // before appending this one. So showObjects(listA) followed by showObjects(listB) with no
        // view attached leaves only listB queued, and an attaching view draws listB once.
        viewCommands.beforeApply(command)

        // With no view attached the call stops here, with the command already queued, which is how
        // state reaches a view that attaches later. afterApply is skipped as well, so a
        // one-execution command stays queued until it is replayed.
        if (hasNotView()) return

        // Views get the call directly, not through ShowObjectsCommand.apply, which is used only
        // when the queue is replayed.
        for (view in views) {
            view.showObjects(objectItems)
        }

        // For AddToEndSingleStrategy afterApply leaves the command queued, so the list is shown
        // again to the next view that attaches.
        viewCommands.afterApply(command)
    }

    /**
     * ShowObjects command
     */
    inner class ShowObjectsCommand(
        val objectItems: List<SelectClientProjectViewItem>) : ViewCommand<ChooseClientObjectView>("showObjects", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.showObjects(objectItems)
        }
    }

    /**
     * Show title
     *
     * @param title title text
     */
    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        viewCommands.beforeApply(command)

        // The title is kept the same way as the object list, so a view attaching after several
        // showTitle calls sees only the last title.
        if (hasNotView()) return

        for (view in views) {
            view.showTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowTitle command
     */
    inner class ShowTitleCommand(val title: String) : ViewCommand<ChooseClientObjectView>("showTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.showTitle(title)
        }
    }

    /**
     * Perform search by query
     *
     * @param query search string
     */
    override fun performSearch(query: String) {
        val command = PerformSearchCommand(query)
        viewCommands.beforeApply(command)

        // The latest query stays queued, so a reattached view runs the search again with that
        // query instead of losing it.
        if (hasNotView()) return

        for (view in views) {
            view.performSearch(query)
        }

        viewCommands.afterApply(command)
    }

    /**
     * PerformSearch command
     */
    inner class PerformSearchCommand(val query: String) : ViewCommand<ChooseClientObjectView>("performSearch", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.performSearch(query)
        }
    }

    /**
     * Select page
     *
     * @param page page index
     */
    override fun selectPage(page: Int) {
        val command = SelectPageCommand(page)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.selectPage(page)
        }

        // Under OneExecutionStateStrategy afterApply removes the command once the views have it,
        // so a page switch is not repeated on reattach. If no view was attached, the early return
        // keeps it queued until the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * SelectPage command
     */
    inner class SelectPageCommand(val page: Int) : ViewCommand<ChooseClientObjectView>("selectPage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.selectPage(page)
        }
    }

    /**
     * Show error message
     *
     * @param error @see AppError
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        // Each error is queued on its own: two errors while detached are both shown, in order, and
        // each is dropped once shown.
        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowError command
     */
    inner class ShowErrorCommand(val error: AppError) : ViewCommand<ChooseClientObjectView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.showError(error)
        }
    }

    /**
     * Show message
     *
     * @param message message to show
     * @param icon resource with icon
     */
    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message, icon)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowMessage command
     */
    inner class ShowMessageCommand(val message: String, val icon: Int?) : ViewCommand<ChooseClientObjectView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.showMessage(message, icon)
        }
    }

    /**
     * Show message
     *
     * @param message message resource
     * @param icon resource with icon
     */
    override fun showMessage(message: Int, icon: Int?) {
        // This overload has its own command class but the same showMessage tag. Both are
        // one-execution, so text and resource messages keep their order in the queue.
        val command = ShowMessage1Command(message, icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message, icon)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowMessage command
     */
    inner class ShowMessage1Command(val message: Int, val icon: Int?) : ViewCommand<ChooseClientObjectView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.showMessage(message, icon)
        }
    }

    /**
     * Dialog builder
     *
     * @param title dialog title
     * @param body dialog body
     * @param positiveText text for positive button
     * @param negativeText text for negative button
     * @param icon dialog icon
     * @param onPositiveClick action for positive button click
     * @param onNegativeClick action for negative button click
     * @param onDismiss action after dialog close
     * @param cancelable whether the dialog is cancelable
     */
    override fun showDialog(title: CharSequence, body: CharSequence, positiveText: Int, negativeText: Int, icon: Int, onPositiveClick: () -> Unit, onNegativeClick: () -> Unit, onDismiss: () -> Unit, cancelable: Boolean) {
        val command = ShowDialogCommand(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowDialog command
     */
    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveText: Int, val negativeText: Int, val icon: Int, val onPositiveClick: () -> Unit, val onNegativeClick: () -> Unit, val onDismiss: () -> Unit, val cancelable: Boolean) : ViewCommand<ChooseClientObjectView>("showDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        }
    }

    /**
     * Show progress
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowProgress command
     */
    inner class ShowProgressCommand : ViewCommand<ChooseClientObjectView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.showProgress()
        }
    }

    /**
     * Hide progress
     */
    override fun hideProgress() {
        // Progress commands are queued independently: showProgress then hideProgress while
        // detached replays both in that order, so the attaching view ends with progress hidden.
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * HideProgress command
     */
    inner class HideProgressCommand : ViewCommand<ChooseClientObjectView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChooseClientObjectView) {
            mvpView.hideProgress()
        }
    }
}
