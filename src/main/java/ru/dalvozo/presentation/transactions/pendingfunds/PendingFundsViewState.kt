/*
 * Implements the view state that sits between the pending-funds presenter and any attached views.
 * Each interface call wraps its arguments in a ViewCommand and hands it to the queue's
 * beforeApply. It returns early if no view is attached; otherwise it forwards the call to every
 * attached view and then calls afterApply. The strategy on each command decides what the queue
 * keeps: AddToEndSingleStrategy replaces an earlier command of the same kind and keeps it for
 * replay, and OneExecutionStateStrategy keeps a command only until it has run once. Both the
 * PendingFundsView methods and the BaseView methods they inherit follow this path.
 */
package ru.dalvozo.presentation.transactions.pendingfunds

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm

/**
 * Extends MvpViewState, which supplies viewCommands, views and hasNotView. The presenter calls
 * this object as though it were the view, and the queued commands are replayed onto a view when it
 * attaches.
 */
class `PendingFundsView$$State` : MvpViewState<PendingFundsView>(), PendingFundsView {

    override fun setTagsVisibility(isVisible: Boolean) {
        val command = SetTagsVisibilityCommand(isVisible)
        // beforeApply must run before the view check so the command is recorded even with no view
        // attached. Here it drops the earlier visibility command, so for calls with true and then
        // false, a later attach replays only false.
        viewCommands.beforeApply(command)

        // With no view attached, queueing is the only effect, and the view receives the command on
        // attach.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, not only the most recent one.
        views.forEach { it.setTagsVisibility(isVisible) }

        // Under AddToEndSingleStrategy, afterApply leaves the command queued, so it is still
        // replayed to views that attach later.
        viewCommands.afterApply(command)
    }

    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        val command = AddTagsToChipsCommand(tags)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        // The chips command replaces the previous one rather than appending, so a reattached view
        // gets only the latest tag list, not every list sent.
        views.forEach { it.addTagsToChips(tags) }

        viewCommands.afterApply(command)
    }

    override fun showTagsChoosingDialog(tags: List<String>) {
        val command = ShowTagsChoosingDialogCommand(tags)
        // Under OneExecutionStateStrategy, beforeApply queues the dialog command; if no view is
        // attached, it waits there and is shown once on the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.showTagsChoosingDialog(tags) }

        // afterApply removes the one-shot command after the attached views have shown the dialog,
        // so a later reattach does not open it again.
        viewCommands.afterApply(command)
    }

    override fun showNoPermissionDialog() {
        val command = ShowNoPermissionDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.showNoPermissionDialog() }

        viewCommands.afterApply(command)
    }

    override fun addImage() {
        val command = AddImageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.addImage() }

        viewCommands.afterApply(command)
    }

    override fun showSelectContractorToDialog() {
        val command = ShowSelectContractorToDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.showSelectContractorToDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to this list rather than a copy, so replay delivers whatever
     * that list holds when a view attaches.
     */
    override fun showPhotos(photos: List<AddPhotoViewItem>) {
        val command = ShowPhotosCommand(photos)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.showPhotos(photos) }

        viewCommands.afterApply(command)
    }

    /**
     * A null project is queued like any other value, so on replay it replaces an earlier chosen
     * project.
     */
    override fun showSelectedProject(project: ProjectDtoRealm?) {
        val command = ShowSelectedProjectCommand(project)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.showSelectedProject(project) }

        viewCommands.afterApply(command)
    }

    override fun showSelectProjectDialog(projectName: String) {
        val command = ShowSelectProjectDialogCommand(projectName)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.showSelectProjectDialog(projectName) }

        viewCommands.afterApply(command)
    }

    /**
     * The record to edit is kept for replay, so a view that attaches later also receives the same
     * record object.
     */
    override fun showPendingFundsToEdit(pendingFunds: PendingFundsDtoRealm) {
        val command = ShowPendingFundsToEditCommand(pendingFunds)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.showPendingFundsToEdit(pendingFunds) }

        viewCommands.afterApply(command)
    }

    /**
     * The "to" and "from" contractors use separate command classes, so each keeps its own latest
     * value; setting the "to" contractor does not evict the queued "from" one.
     */
    override fun showSelectedContractorTo(contractor: ContractorDtoRealm, isEnabled: Boolean) {
        val command = ShowSelectedContractorToCommand(contractor, isEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.showSelectedContractorTo(contractor, isEnabled) }

        viewCommands.afterApply(command)
    }

    override fun showSelectedContractorFrom(contractor: ContractorDtoRealm, isEnabled: Boolean) {
        val command = ShowSelectedContractorFromCommand(contractor, isEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        views.forEach { it.showSelectedContractorFrom(contractor, isEnabled) }

        viewCommands.afterApply(command)
    }

    /**
     * The BaseView calls from here on are all one-shot: an error, message, dialog or progress call
     * made with no view attached is delivered once when a view attaches and then dropped.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, duration: Int?) {
        val command = ShowMessageCommand(
            message,
            duration
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message, duration) }

        viewCommands.afterApply(command)
    }


    override fun showMessage(messageRes: Int, duration: Int?) {
        val command = ShowMessage1Command(
            messageRes,
            duration
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(messageRes, duration) }

        viewCommands.afterApply(command)
    }

    override fun showDialog(
        title: CharSequence,
        message: CharSequence,
        positiveButtonRes: Int,
        negativeButtonRes: Int,
        neutralButtonRes: Int,
        posAction: (() -> Unit)?,
        negAction: (() -> Unit)?,
        neutralAction: (() -> Unit)?,
        cancelable: Boolean
    ) {
        // The dialog command holds the three callbacks until it runs, so any objects they capture
        // stay reachable while it is queued.
        val command = ShowDialogCommand(
            title,
            message,
            positiveButtonRes,
            negativeButtonRes,
            neutralButtonRes,
            posAction,
            negAction,
            neutralAction,
            cancelable
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {

            it.showDialog(
                title,
                message,
                positiveButtonRes,
                negativeButtonRes,
                neutralButtonRes,
                posAction,
                negAction,
                neutralAction,
                cancelable
            )
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because showProgress and hideProgress are one-shot, neither is replayed; a view that
     * attaches after both have run receives neither call.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }


    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }


    /**
     * Each command class passes its method name as the tag and its strategy class to ViewCommand,
     * and apply calls the same view method with the stored arguments. The classes are inner, so
     * each holds a reference to this view state.
     */
    inner class HideProgressCommand : ViewCommand<PendingFundsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.hideProgress()
        }
    }


    inner class ShowProgressCommand : ViewCommand<PendingFundsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showProgress()

        }
    }


    /**
     * Stores every dialog argument, including the nullable callbacks, so apply can repeat the
     * exact call later.
     */
    inner class ShowDialogCommand(val title: CharSequence,
                                  val message: CharSequence,
                                  val positiveButtonRes: Int,
                                  val negativeButtonRes: Int,
                                  val neutralButtonRes: Int,
                                  val posAction: (() -> Unit)?,
                                  val negAction: (() -> Unit)?,
                                  val neutralAction: (() -> Unit)?,
                                  val cancelable: Boolean) : ViewCommand<PendingFundsView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showDialog(
                title,
                message,
                positiveButtonRes,
                negativeButtonRes,
                neutralButtonRes,
                posAction,
                negAction,
                neutralAction,
                cancelable
            )
        }
    }


    /**
     * The "1" suffix separates the resource-id overload's command from ShowMessageCommand, while
     * both carry the tag "showMessage".
     */
    inner class ShowMessage1Command(val messageRes: Int, val duration: Int?) : ViewCommand<PendingFundsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showMessage(messageRes, duration)
        }
    }


    inner class ShowMessageCommand(val message: String, val duration: Int?) : ViewCommand<PendingFundsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showMessage(message, duration)
        }
    }


    inner class ShowErrorCommand(val error: AppError) : ViewCommand<PendingFundsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showError(error)
        }
    }

    /**
     * The queue reads the strategy from this constructor argument, so it must agree with the
     * annotation on showPendingFundsToEdit for replay to behave as declared there.
     */
    inner class ShowPendingFundsToEditCommand(val pendingFunds: PendingFundsDtoRealm) :
        ViewCommand<PendingFundsView>("showPendingFundsToEdit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showPendingFundsToEdit(pendingFunds)
        }
    }

    inner class ShowSelectProjectDialogCommand(val projectName: String) : ViewCommand<PendingFundsView>("showSelectProjectDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showSelectProjectDialog(projectName)
        }
    }

    inner class ShowSelectedProjectCommand(val project: ProjectDtoRealm?) :
        ViewCommand<PendingFundsView>("showSelectedProject", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showSelectedProject(project)
        }
    }

    inner class ShowPhotosCommand(val photos: List<AddPhotoViewItem>) :
        ViewCommand<PendingFundsView>("showPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showPhotos(photos)
        }
    }

    inner class ShowSelectContractorToDialogCommand : ViewCommand<PendingFundsView>("showSelectContractorToDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showSelectContractorToDialog()
        }
    }

    inner class AddImageCommand : ViewCommand<PendingFundsView>("addImage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PendingFundsView) {
            view.addImage()
        }
    }

    inner class ShowNoPermissionDialogCommand : ViewCommand<PendingFundsView>(
        "showNoPermissionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PendingFundsView) {
            view.showNoPermissionDialog()
        }
    }

    /**
     * Only the tag names are stored, as strings, and the dialog opens once with that list.
     */
    inner class ShowTagsChoosingDialogCommand(val tags: List<String>) :
        ViewCommand<PendingFundsView>("showTagsChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showTagsChoosingDialog(tags)
        }
    }

    /**
     * Stores the full tag objects, unlike the string list used by the choosing dialog, so replay
     * rebuilds the chips from the same objects.
     */
    inner class AddTagsToChipsCommand(val tags: List<TagDtoRealm>) :
        ViewCommand<PendingFundsView>("addTagsToChips", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.addTagsToChips(tags)
        }
    }

    inner class SetTagsVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<PendingFundsView>("setTagsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.setTagsVisibility(isVisible)
        }
    }


    /**
     * isEnabled is stored with the contractor, so replay repeats both arguments together as one
     * call.
     */
    inner class ShowSelectedContractorFromCommand(val contractor: ContractorDtoRealm, val isEnabled: Boolean) :
        ViewCommand<PendingFundsView>("showSelectedContractorFrom", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showSelectedContractorFrom(contractor, isEnabled)
        }
    }


    inner class ShowSelectedContractorToCommand(val contractor: ContractorDtoRealm, val isEnabled: Boolean) :
        ViewCommand<PendingFundsView>("showSelectedContractorTo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PendingFundsView) {
            view.showSelectedContractorTo(contractor, isEnabled)
        }
    }
}
