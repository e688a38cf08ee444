/*
 * Stands between callers and every attached InputDescriptionView, keeping a queue of view calls
 * that lasts while no view is attached. Each method wraps its arguments in a command and lets
 * viewCommands queue it through its strategy. It then forwards the call to each attached view and
 * lets the strategy clean up. When no view is attached, the method returns before forwarding, and
 * the queued command is applied once a view attaches. Title and photo commands use
 * AddToEndSingleStrategy and stay queued, newest per tag, so they are reapplied on each attach;
 * all other commands use OneExecutionStateStrategy and are removed once delivered. The inner
 * command classes keep the arguments and repeat the same call in apply.
 */
package ru.dalvozo.presentation.estimate.inputdescription

import kotlin.Unit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.entity.errors.AppError

/**
 * Implements InputDescriptionView itself so callers can invoke it like a view, while views,
 * viewCommands and hasNotView come from MvpViewState.
 */
class `InputDescriptionView$$State` : MvpViewState<InputDescriptionView>(),
    InputDescriptionView {
    override fun showTitle(title: String) {
        val command =
            ShowTitleCommand(title)
        // beforeApply runs before the attachment check so the command is recorded even with no
        // view; under AddToEndSingleStrategy it first drops any earlier showTitle command.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and is applied when a view
        // attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showTitle(title)
        }
        // AddToEndSingleStrategy leaves the command queued here, so the title is reapplied on
        // every later attach.
        viewCommands.afterApply(command)
    }

    override fun selectPage(page: Int) {
        val command =
            SelectPageCommand(page)
        // OneExecutionStateStrategy appends the command, and it remains queued only until some
        // view has received it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.selectPage(page)
        }
        // Removing the command means a view attaching later is not sent back to this page.
        viewCommands.afterApply(command)
    }

    override fun enableSaveButton(enable: Boolean) {
        // Calls made while detached queue up and replay in order: false then true leaves the
        // button enabled after attach.
        val command =
            EnableSaveButtonCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enableSaveButton(enable)
        }
        viewCommands.afterApply(command)
    }

    override fun showNoPermissionDialog() {
        val command =
            ShowNoPermissionDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNoPermissionDialog()
        }
        // Once shown, the dialog request is dropped, so a later re-attach does not open it again.
        viewCommands.afterApply(command)
    }

    override fun addImage() {
        val command =
            AddImageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.addImage()
        }
        // Dropped after delivery so a re-attached view does not get addImage a second time.
        viewCommands.afterApply(command)
    }

    override fun showRestoredDescription(description: String) {
        val command =
            ShowRestoredDescriptionCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showRestoredDescription(description)
        }
        // One-shot delivery means a re-attached view is not overwritten with this text a second
        // time.
        viewCommands.afterApply(command)
    }

    override fun showPhotos(photoViewItems: List<AddPhotoViewItem>) {
        val command =
            ShowPhotosCommand(photoViewItems)
        // The command holds the caller's list object as passed; replacing by the showPhotos tag
        // keeps only the newest list for replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPhotos(photoViewItems)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showError and the remaining overrides below come from BaseView or HasProgressIndicator and
     * follow the same one-shot pattern.
     */
    override fun showError(error: AppError) {
        val command =
            ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, icon: Int?) {
        val command =
            ShowMessageCommand(message, icon)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message, icon)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload gets its own command class but reuses the showMessage tag; one-shot queuing
     * ignores tags, so neither overload replaces the other.
     */
    override fun showMessage(message: Int, icon: Int?) {
        val command =
            ShowMessage1Command(message, icon)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message, icon)
        }
        viewCommands.afterApply(command)
    }

    override fun showDialog(
        title: CharSequence,
        body: CharSequence,
        positiveText: Int,
        negativeText: Int,
        icon: Int,
        onPositiveClick: Function0<Unit>,
        onNegativeClick: Function0<Unit>,
        onDismiss: Function0<Unit>,
        cancelable: Boolean
    ) {
        // The three callbacks are captured in the command and held until a view receives the
        // dialog.
        val command =
            ShowDialogCommand(
                title,
                body,
                positiveText,
                negativeText,
                icon,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDialog(
                title,
                body,
                positiveText,
                negativeText,
                icon,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable
            )
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * If showProgress and hideProgress are both issued while detached, both replay in order and
     * the indicator ends hidden.
     */
    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Tag and strategy class are passed to ViewCommand; AddToEndSingleStrategy matches this tag to
     * discard an older title.
     */
    inner class ShowTitleCommand(val title: String) : ViewCommand<InputDescriptionView>(
        "showTitle",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Invoked when the queue is replayed on attach, re-issuing the call with the stored
         * argument.
         */
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showTitle(title)
        }
    }

    inner class SelectPageCommand(val page: Int) : ViewCommand<InputDescriptionView>(
        "selectPage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.selectPage(page)
        }
    }

    inner class EnableSaveButtonCommand(val enable: Boolean) :
        ViewCommand<InputDescriptionView>(
            "enableSaveButton",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.enableSaveButton(enable)
        }
    }

    inner class ShowNoPermissionDialogCommand :
        ViewCommand<InputDescriptionView>(
            "showNoPermissionDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showNoPermissionDialog()
        }
    }

    inner class AddImageCommand : ViewCommand<InputDescriptionView>(
        "addImage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.addImage()
        }
    }

    inner class ShowRestoredDescriptionCommand(val description: String) :
        ViewCommand<InputDescriptionView>(
            "showRestoredDescription",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showRestoredDescription(description)
        }
    }

    /**
     * Holds the list reference, so later changes made to that same list object are seen on replay.
     */
    inner class ShowPhotosCommand(val photoViewItems: List<AddPhotoViewItem>) :
        ViewCommand<InputDescriptionView>(
            "showPhotos",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showPhotos(photoViewItems)
        }
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<InputDescriptionView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showError(error)
        }
    }

    inner class ShowMessageCommand(val message: String, val icon: Int?) :
        ViewCommand<InputDescriptionView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showMessage(message, icon)
        }
    }

    inner class ShowMessage1Command(val message: Int, val icon: Int?) :
        ViewCommand<InputDescriptionView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showMessage(message, icon)
        }
    }

    /**
     * Stores all nine dialog arguments, including the three callbacks, so replay reproduces the
     * same dialog.
     */
    inner class ShowDialogCommand(
        val title: CharSequence, val body: CharSequence, val positiveText: Int, val negativeText: Int,
        val icon: Int, val onPositiveClick: Function0<Unit>, val onNegativeClick: Function0<Unit>,
        val onDismiss: Function0<Unit>, val cancelable: Boolean
    ) : ViewCommand<InputDescriptionView>(
        "showDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showDialog(
                title,
                body,
                positiveText,
                negativeText,
                icon,
                onPositiveClick,
                onNegativeClick,
                onDismiss,
                cancelable
            )
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<InputDescriptionView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.showProgress()
        }
    }

    /**
     * Queued independently of ShowProgressCommand, since one-shot queuing does not let one command
     * cancel the other.
     */
    inner class HideProgressCommand :
        ViewCommand<InputDescriptionView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: InputDescriptionView) {
            mvpView.hideProgress()
        }
    }
}
