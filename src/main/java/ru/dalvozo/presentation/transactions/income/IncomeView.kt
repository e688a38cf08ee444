/*
 * Declares the screen contract that a presenter drives through Moxy. Each call carries a strategy
 * that decides whether the generated view state keeps it for replay when a view reattaches. The
 * form's state (edited income, contractor, project, tags, project list) uses
 * AddToEndSingleStrategy, so only the latest call of each kind is replayed. Dialog requests use
 * OneExecutionStateStrategy and run once.
 */
package ru.dalvozo.presentation.transactions.income

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.common.objectlist.ProjectViewItem
import ru.dalvozo.presentation.mvp.BaseView

interface IncomeView : BaseView, HasProgressIndicator {

    /**
     * Kept in the view state, so a recreated screen is refilled from the last income passed here.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showIncomeToEdit(income: IncomeDtoRealm)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenContractor(contractor: ContractorDtoRealm, isSelected: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenProject(project: ProjectDtoRealm)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addTagsToChips(tags: List<TagDtoRealm>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTagsVisibility(visible: Boolean)

    /**
     * One-shot so that the dialog does not reopen every time a view reattaches, for example after
     * rotation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showObjectChoosingDialog(objectName: String)

    /**
     * Callers that omit the flags get common and default tags shown and project tags hidden. The
     * state's override receives the values already resolved.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTagsChoosingDialog(tags: List<String>, isCommonTagsShown: Boolean = true, isDefaultTagsShown: Boolean = true, isProjectTagsShown: Boolean = false)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProjectTag(tag: TagDtoRealm)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProjects(projects: List<ProjectViewItem>)
}
