/*
 * Stands in for IncomeView on the presenter side. Each call is wrapped in a command object, queued
 * in viewCommands according to its strategy, and then forwarded to every attached view. With no
 * view attached, the command stays queued so Moxy can apply it on the next attach. AddToEndSingle
 * commands remain queued after running and are replayed on later attaches. OneExecution commands
 * leave the queue once they have run. The inner command classes hold each method's arguments and
 * strategy, including those for the error, message, dialog and progress calls.
 */
package ru.dalvozo.presentation.transactions.income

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
 * Presenters call this object rather than a view directly; views holds every currently attached
 * view.
 */
class `IncomeView$$State` : MvpViewState<IncomeView>(), IncomeView {

    /**
     * Every method below follows the same order. It queues the command first so it survives while
     * detached, returns early when there is no view, and calls afterApply only after the views
     * have run it, which is where one-shot commands leave the queue.
     */
    override fun showProjects(projects: List<ProjectViewItem>) {
        val command = ShowProjectsCommand(projects)
        // Queueing drops an earlier showProjects command, so only the newest project list is
        // replayed.
        viewCommands.beforeApply(command)

        // The early return skips afterApply, so the command stays queued and is applied when a
        // view attaches.
        if (hasNotView()) return
        views.forEach { it.showProjects(projects) }

        viewCommands.afterApply(command)
    }

    override fun showProjectTag(tag: TagDtoRealm) {
        val command = ShowProjectTagCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showProjectTag(tag) }

        viewCommands.afterApply(command)
    }

    /**
     * The IncomeView defaults apply only at the call site. This override always receives explicit
     * flag values and passes them on unchanged.
     */
    override fun showTagsChoosingDialog(tags: List<String>, isCommonTagsShown: Boolean, isDefaultTagsShown: Boolean, isProjectTagsShown: Boolean) {
        val command = ShowTagsChoosingDialogCommand(tags, isCommonTagsShown, isDefaultTagsShown, isProjectTagsShown)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showTagsChoosingDialog(tags, isCommonTagsShown, isDefaultTagsShown, isProjectTagsShown) }

        viewCommands.afterApply(command)
    }

    /**
     * When detached, the dialog opens once on the next attach and is then removed from the queue.
     */
    override fun showObjectChoosingDialog(objectName: String) {
        val command = ShowObjectChoosingDialogCommand(objectName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showObjectChoosingDialog(objectName) }

        viewCommands.afterApply(command)
    }

    override fun setTagsVisibility(visible: Boolean) {
        val command = SetTagsVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setTagsVisibility(visible) }

        viewCommands.afterApply(command)
    }

    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        val command = AddTagsToChipsCommand(tags)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.addTagsToChips(tags) }

        viewCommands.afterApply(command)
    }

    override fun showChoosenProject(project: ProjectDtoRealm) {
        val command = ShowChoosenProjectCommand(project)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showChoosenProject(project) }

        viewCommands.afterApply(command)
    }

    override fun showChoosenContractor(contractor: ContractorDtoRealm, isSelected: Boolean) {
        val command = ShowChoosenContractorCommand(contractor, isSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showChoosenContractor(contractor, isSelected) }

        viewCommands.afterApply(command)
    }

    override fun showIncomeToEdit(income: IncomeDtoRealm) {
        val command = ShowIncomeToEditCommand(income)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showIncomeToEdit(income) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the tag "showMessage" but use separate command classes, one
     * holding the text and one a resource id.
     */
    override fun showMessage(message: String, duration: Int?) {
        val command = ShowMessageCommand(message, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showMessage(message, duration) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int, duration: Int?) {
        val command = ShowMessage1Command(messageRes, duration)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showMessage(messageRes, duration) }

        viewCommands.afterApply(command)
    }

    /**
     * The callbacks live inside the queued command until it runs, so they stay referenced while no
     * view is attached.
     */
    override fun showDialog(title: CharSequence, message: CharSequence, positiveRes: Int, negativeRes: Int, neutralRes: Int, onPositive: (() -> Unit)?, onNegative: (() -> Unit)?, onNeutral: (() -> Unit)?, isCancelable: Boolean) {
        val command = ShowDialogCommand(title, message, positiveRes, negativeRes, neutralRes, onPositive, onNegative, onNeutral, isCancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showDialog(title, message, positiveRes, negativeRes, neutralRes, onPositive, onNegative, onNeutral, isCancelable) }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are both one-shot. A view that attaches after both were called while detached
     * gets them applied in call order, so progress ends up hidden.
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
     * Each tag string names the view method, and the strategy class given here must match the
     * annotation on IncomeView so that replay behaves as declared.
     */
    inner class HideProgressCommand :
            ViewCommand<IncomeView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand :
            ViewCommand<IncomeView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showProgress()
        }
    }

    /**
     * Copies every argument, lambdas included, into the command so it can be applied later without
     * the presenter.
     */
    inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveRes: Int, val negativeRes: Int, val neutralRes: Int, val onPositive: (() -> Unit)?, val onNegative: (() -> Unit)?, val onNeutral: (() -> Unit)?, val isCancelable: Boolean) :
            ViewCommand<IncomeView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showDialog(title, message, positiveRes, negativeRes, neutralRes, onPositive, onNegative, onNeutral, isCancelable)
        }
    }

    /**
     * Holds a resource id rather than text; the "1" only separates it from the String overload's
     * class.
     */
    inner class ShowMessage1Command(val messageRes: Int, val duration: Int?) :
            ViewCommand<IncomeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showMessage(messageRes, duration)
        }
    }

    inner class ShowMessageCommand(val message: String, val duration: Int?) :
            ViewCommand<IncomeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showMessage(message, duration)
        }
    }

    inner class ShowErrorCommand(val error: AppError) :
            ViewCommand<IncomeView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showError(error)
        }
    }

    /**
     * Stays queued after being applied, so a screen recreated later is refilled with this income.
     */
    inner class ShowIncomeToEditCommand(val income: IncomeDtoRealm) :
            ViewCommand<IncomeView>("showIncomeToEdit", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showIncomeToEdit(income)
        }
    }

    /**
     * isSelected travels with the contractor so that replay restores the same selection state, not
     * just the contractor.
     */
    inner class ShowChoosenContractorCommand(val contractor: ContractorDtoRealm, val isSelected: Boolean) :
            ViewCommand<IncomeView>("showChoosenContractor", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showChoosenContractor(contractor, isSelected)
        }
    }

    inner class ShowChoosenProjectCommand(val project: ProjectDtoRealm) :
            ViewCommand<IncomeView>("showChoosenProject", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showChoosenProject(project)
        }
    }

    /**
     * Replaying passes the same tag list again, so a recreated view rebuilds its chips from the
     * last list sent.
     */
    inner class AddTagsToChipsCommand(val tags: List<TagDtoRealm>) :
            ViewCommand<IncomeView>("addTagsToChips", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.addTagsToChips(tags)
        }
    }

    /**
     * Only the latest visibility survives in the queue, so a reattached view shows or hides tags
     * as last requested.
     */
    inner class SetTagsVisibilityCommand(val visible: Boolean) :
            ViewCommand<IncomeView>("setTagsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.setTagsVisibility(visible)
        }
    }

    /**
     * One-shot, which means that a view attaching afterwards does not reopen the object chooser.
     */
    inner class ShowObjectChoosingDialogCommand(val objectName: String) :
            ViewCommand<IncomeView>("showObjectChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showObjectChoosingDialog(objectName)
        }
    }

    /**
     * Keeps the resolved flag values, so a delayed application shows the same tag groups that were
     * requested.
     */
    inner class ShowTagsChoosingDialogCommand(val tags: List<String>, val isCommonTagsShown: Boolean, val isDefaultTagsShown: Boolean, val isProjectTagsShown: Boolean) :
            ViewCommand<IncomeView>("showTagsChoosingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showTagsChoosingDialog(tags, isCommonTagsShown, isDefaultTagsShown, isProjectTagsShown)
        }
    }

    /**
     * Replayed on reattach, so the project tag last shown reappears after recreation.
     */
    inner class ShowProjectTagCommand(val tag: TagDtoRealm) :
            ViewCommand<IncomeView>("showProjectTag", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showProjectTag(tag)
        }
    }

    /**
     * Holds the list reference as passed. Replay shows whatever that list contains at the time it
     * is applied.
     */
    inner class ShowProjectsCommand(val projects: List<ProjectViewItem>) :
            ViewCommand<IncomeView>("showProjects", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncomeView) {
            mvpView.showProjects(projects)
        }
    }
}
