/*
 * Implements IncomeView as a Moxy view state between the presenter and the attached views, so
 * commands survive views detaching and reattaching. Every method runs the same sequence: build a
 * command holding the arguments, pass it to viewCommands.beforeApply so its strategy places it in
 * the queue, and stop if no view is attached. Otherwise it calls the same method on each attached
 * view, then afterApply so the strategy can drop commands that need no replay. On attach, Moxy
 * replays queued commands through each command's apply.
 */
package ru.dalvozo.presentation.income

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.presentation.common.objectlist.ProjectViewItem

/**
 * MvpViewState supplies viewCommands (the command queue), views (the attached views) and
 * hasNotView().
 */
open class `IncomeView$$State` : MvpViewState<IncomeView>(), IncomeView {

    override fun showProjects(projectList: List<ProjectViewItem>) {
        val command = ShowProjectsCommand(projectList)
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached; under AddToEndSingleStrategy it replaces any earlier showProjects command, so
        // a view attaching later sees only the latest list.
        viewCommands.beforeApply(command)

        // With no view attached, returning here leaves the command queued and skips afterApply;
        // Moxy applies it when a view attaches.
        if (hasNotView()) return

        // Each attached view is called directly rather than through command.apply, which is kept
        // for replay.
        views.forEach { it.showProjects(projectList) }

        // For AddToEndSingleStrategy afterApply leaves the command queued, which is what lets a
        // reattached view get it again.
        viewCommands.afterApply(command)
    }

    /**
     * The name "showProjects" is the key AddToEndSingleStrategy uses to find and replace the
     * previous command of this kind.
     */
    inner class ShowProjectsCommand(val projectList: List<ProjectViewItem>) : ViewCommand<IncomeView>("showProjects", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showProjects(projectList)
    }

    override fun showProjectTag(tag: TagDtoRealm) {
        val command = ShowProjectTagCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProjectTag(tag) }

        viewCommands.afterApply(command)
    }

    inner class ShowProjectTagCommand(val tag: TagDtoRealm) : ViewCommand<IncomeView>("showProjectTag", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showProjectTag(tag)
    }

    /**
     * OneExecutionStateStrategy: with a view attached the dialog opens now and afterApply removes
     * the command; with none, it waits in the queue and opens once on the next attach.
     */
    override fun showTagsChoosingDialog(tagIds: List<String>, showOnlyProjectTags: Boolean, showProjectTags: Boolean, isSingleTagChoosingMode: Boolean) {
        val command = ShowTagsChoosingDialogCommand(tagIds, showOnlyProjectTags, showProjectTags, isSingleTagChoosingMode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showTagsChoosingDialog(tagIds, showOnlyProjectTags, showProjectTags, isSingleTagChoosingMode) }

        viewCommands.afterApply(command)
    }

    inner class ShowTagsChoosingDialogCommand(val tagIds: List<String>,
                                              val showOnlyProjectTags: Boolean,
                                              val showProjectTags: Boolean,
                                              val isSingleTagChoosingMode: Boolean) : ViewCommand<IncomeView>("showTagsChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showTagsChoosingDialog(tagIds, showOnlyProjectTags, showProjectTags, isSingleTagChoosingMode)
    }

    override fun showObjectChoosingDialog(contractorId: String) {
        val command = ShowObjectChoosingDialogCommand(contractorId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showObjectChoosingDialog(contractorId) }

        viewCommands.afterApply(command)
    }

    inner class ShowObjectChoosingDialogCommand(val contractorId: String) : ViewCommand<IncomeView>("showObjectChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showObjectChoosingDialog(contractorId)
    }

    override fun setTagsVisibility(isVisible: Boolean) {
        val command = SetTagsVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setTagsVisibility(isVisible) }

        viewCommands.afterApply(command)
    }

    inner class SetTagsVisibilityCommand(val isVisible: Boolean) : ViewCommand<IncomeView>("setTagsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.setTagsVisibility(isVisible)
    }

    /**
     * Despite "add" in the name, AddToEndSingleStrategy keeps only the last command, so a
     * reattached view receives the last tag list sent, not every list.
     */
    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        val command = AddTagsToChipsCommand(tags)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.addTagsToChips(tags) }

        viewCommands.afterApply(command)
    }

    inner class AddTagsToChipsCommand(val tags: List<TagDtoRealm>) : ViewCommand<IncomeView>("addTagsToChips", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.addTagsToChips(tags)
    }

    override fun showChoosenProject(project: ProjectDtoRealm) {
        val command = ShowChoosenProjectCommand(project)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showChoosenProject(project) }

        viewCommands.afterApply(command)
    }

    inner class ShowChoosenProjectCommand(val project: ProjectDtoRealm) : ViewCommand<IncomeView>("showChoosenProject", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showChoosenProject(project)
    }

    /**
     * Both arguments travel in one command, so replay restores the contractor and its
     * ownContractor flag as a pair.
     */
    override fun showChoosenContractor(contractor: ContractorDtoRealm, ownContractor: Boolean) {
        val command = ShowChoosenContractorCommand(contractor, ownContractor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showChoosenContractor(contractor, ownContractor) }

        viewCommands.afterApply(command)
    }

    inner class ShowChoosenContractorCommand(val contractor: ContractorDtoRealm, val ownContractor: Boolean) : ViewCommand<IncomeView>("showChoosenContractor", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showChoosenContractor(contractor, ownContractor)
    }

    /**
     * The same IncomeDtoRealm instance stays in the queue until a newer showIncomeToEdit replaces
     * it, and is replayed to each view that attaches.
     */
    override fun showIncomeToEdit(income: IncomeDtoRealm) {
        val command = ShowIncomeToEditCommand(income)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showIncomeToEdit(income) }

        viewCommands.afterApply(command)
    }

    inner class ShowIncomeToEditCommand(val income: IncomeDtoRealm) : ViewCommand<IncomeView>("showIncomeToEdit", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showIncomeToEdit(income)
    }

    /**
     * Errors run once, so a reattached view does not show an old error again; if no view is
     * attached, the error waits and is shown once on the next attach.
     */
    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: AppError) : ViewCommand<IncomeView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showError(error)
    }

    override fun showMessage(message: String, icon: Int?) {
        val command = ShowMessageCommand(message, icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message, icon) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String, val icon: Int?) : ViewCommand<IncomeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showMessage(message, icon)
    }

    /**
     * This Int overload has its own command class but shares the name showMessage;
     * OneExecutionStateStrategy appends without looking up earlier commands by name, so the two
     * overloads never replace each other.
     */
    override fun showMessage(message: Int, icon: Int?) {
        val command = ShowMessage1Command(message, icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message, icon) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: Int, val icon: Int?) : ViewCommand<IncomeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showMessage(message, icon)
    }

    /**
     * The three callbacks are stored in the command, so a command waiting for a view keeps them,
     * and whatever they capture, alive until it is applied.
     */
    override fun showDialog(title: CharSequence, body: CharSequence, positiveText: Int, negativeText: Int, icon: Int, onPositiveClick: () -> Unit, onNegativeClick: () -> Unit, onDismiss: () -> Unit, cancelable: Boolean) {
        val command = ShowDialogCommand(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable) }

        viewCommands.afterApply(command)
    }

    inner class ShowDialogCommand(val title: CharSequence, val body: CharSequence, val positiveText: Int, val negativeText: Int, val icon: Int, val onPositiveClick: () -> Unit, val onNegativeClick: () -> Unit, val onDismiss: () -> Unit, val cancelable: Boolean) : ViewCommand<IncomeView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showDialog(title, body, positiveText, negativeText, icon, onPositiveClick, onNegativeClick, onDismiss, cancelable)
    }

    /**
     * Progress calls are one-shot: if showProgress and then hideProgress both arrive with no view
     * attached, both stay queued and replay in that order on attach, so the view ends with
     * progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<IncomeView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.showProgress()
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<IncomeView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) = mvpView.hideProgress()
    }
}
