/*
 * Implements the view interface as a Moxy view state: each presenter call is recorded as a command
 * and passed on to every attached view. Each method builds its command and gives it to the queue
 * through beforeApply, so the strategy can keep or drop it. The method then returns early if no
 * view is attached; otherwise it calls every view and lets afterApply finish the strategy's work.
 * Commands still in the queue are replayed through their apply methods when a view attaches.
 * AddToEndSingle keeps only the newest command with the same tag, while OneExecution keeps a
 * command only until it has run once.
 */
package ru.dalvozo.presentation.transactions.estimate.inputdescription

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.entity.errors.AppError

// Moxy finds the view state by this generated class name
class `InputDescriptionView$$State`: MvpViewState<InputDescriptionView>(), InputDescriptionView {

    /**
     * Title uses AddToEndSingle. If titles A and then B arrive, only B stays queued, so a
     * re-attached view is shown B alone.
     */
    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        viewCommands.beforeApply(command)
        // With no view attached, the command is left queued by beforeApply and runs when a view
        // attaches. afterApply is skipped because nothing has run yet.
        if (hasNotView()) return
        views.forEach { it.showTitle(title) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "showTitle" is what AddToEndSingle compares to remove older title commands from the
     * queue.
     */
    inner class ShowTitleCommand(val title: String) : ViewCommand<InputDescriptionView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showTitle(title)
        }
    }

    /**
     * Page selection runs once. After it has reached a view, a later re-attach does not select the
     * page again.
     */
    override fun selectPage(page: Int) {
        val command = SelectPageCommand(page)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.selectPage(page) }
        viewCommands.afterApply(command)
    }

    inner class SelectPageCommand(val page: Int) : ViewCommand<InputDescriptionView>("selectPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.selectPage(page)
        }
    }

    /**
     * Save-button state runs once, so a re-attached view keeps whatever its own layout sets rather
     * than the last enabled value sent here.
     */
    override fun enableSaveButton(enabled: Boolean) {
        val command = EnableSaveButtonCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.enableSaveButton(enabled) }
        viewCommands.afterApply(command)
    }

    inner class EnableSaveButtonCommand(val enabled: Boolean) : ViewCommand<InputDescriptionView>("enableSaveButton", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.enableSaveButton(enabled)
        }
    }

    /**
     * While no view is attached, the request stays queued, so the dialog still appears once a view
     * attaches. It is not shown again after that.
     */
    override fun showNoPermissionDialog() {
        val command = ShowNoPermissionDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoPermissionDialog() }
        viewCommands.afterApply(command)
    }

    inner class ShowNoPermissionDialogCommand: ViewCommand<InputDescriptionView>("showNoPermissionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showNoPermissionDialog()
        }
    }

    override fun addImage() {
        val command = AddImageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addImage() }
        viewCommands.afterApply(command)
    }

    inner class AddImageCommand: ViewCommand<InputDescriptionView>("addImage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.addImage()
        }
    }

    /**
     * The restored text is delivered a single time and is not re-sent on later re-attaches.
     */
    override fun showRestoredDescription(description: String) {
        val command = ShowRestoredDescriptionCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRestoredDescription(description) }
        viewCommands.afterApply(command)
    }

    inner class ShowRestoredDescriptionCommand(val description: String): ViewCommand<InputDescriptionView>("showRestoredDescription", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showRestoredDescription(description)
        }
    }

    /**
     * The command keeps the given list reference, so a replay shows that same list object.
     */
    override fun showPhotos(photos: List<AddPhotoViewItem>) {
        val command = ShowPhotosCommand(photos)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPhotos(photos) }
        viewCommands.afterApply(command)
    }

    inner class ShowPhotosCommand(val photos: List<AddPhotoViewItem>): ViewCommand<InputDescriptionView>("showPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showPhotos(photos)
        }
    }

    /**
     * The overrides from here on implement calls inherited from the view's supertypes, and every
     * one of them uses OneExecution.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<InputDescriptionView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showError(error)
        }
    }

    override fun showMessage(message: String, forceSeverity: Int?) {
        val command = ShowMessageCommand(message, forceSeverity)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, forceSeverity) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String, val forceSeverity: Int?) : ViewCommand<InputDescriptionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showMessage(message, forceSeverity)
        }
    }

    /**
     * This overload takes a resource id. Its command class needs a name apart from the string
     * overload's, though both use the tag "showMessage".
     */
    override fun showMessage(messageRes: Int, forceSeverity: Int?) {
        val command = ShowMessage1Command(messageRes, forceSeverity)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {it.showMessage(messageRes, forceSeverity) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val messageRes: Int, val forceSeverity: Int?) : ViewCommand<InputDescriptionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showMessage(messageRes, forceSeverity)
        }
    }

    /**
     * The click callbacks are stored in the queued command, so a dialog requested with no view
     * attached keeps its handlers until it is shown.
     */
    override fun showDialog(title: CharSequence, message: CharSequence, positiveBtnRes: Int, negativeBtnRes: Int, neutralBtnRes: Int, onPositiveBtnClick: (() -> Unit)?, onNegativeBtnClick: (() -> Unit)?, onNeutralBtnClick: (() -> Unit)?, cancelable: Boolean) {
        val command = ShowDialogCommand(title, message, positiveBtnRes, negativeBtnRes, neutralBtnRes, onPositiveBtnClick, onNegativeBtnClick, onNeutralBtnClick, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDialog(title, message, positiveBtnRes, negativeBtnRes, neutralBtnRes, onPositiveBtnClick, onNegativeBtnClick, onNeutralBtnClick, cancelable) }
        viewCommands.afterApply(command)
    }

    inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveBtnRes: Int, val negativeBtnRes: Int, val neutralBtnRes: Int, val onPositiveBtnClick: (() -> Unit)?, val onNegativeBtnClick: (() -> Unit)?, val onNeutralBtnClick: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<InputDescriptionView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showDialog(title, message, positiveBtnRes, negativeBtnRes, neutralBtnRes, onPositiveBtnClick, onNegativeBtnClick, onNeutralBtnClick, cancelable)
        }
    }

    /**
     * Progress show and hide both run once, so neither is replayed to a view that attaches after
     * they have run.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<InputDescriptionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showProgress()
        }
    }

    /**
     * Like showProgress, a hide requested with no view attached waits in the queue until a view
     * attaches.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<InputDescriptionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.hideProgress()
        }
    }
}
