/*
 * Declares the screen contract for creating or editing an income: the presenter pushes projects,
 * tags, the chosen project and contractor, and an income to edit, and asks for tag and object
 * picker dialogs. Each method's strategy annotation tells Moxy how to deliver the call.
 * AddToEndSingleStrategy keeps the latest call of each name and replays it to a view that
 * reattaches. OneExecutionStateStrategy delivers a call once and then drops it, so dialogs do not
 * reopen after a rotation.
 */
package ru.dalvozo.presentation.income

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

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProjects(projectList: List<ProjectViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProjectTag(tag: TagDtoRealm)

    /**
     * The defaults apply at call sites typed as IncomeView; an override inherits them and receives
     * all four values explicitly.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTagsChoosingDialog(tagIds: List<String>,
                               showOnlyProjectTags: Boolean = false,
                               showProjectTags: Boolean = true,
                               isSingleTagChoosingMode: Boolean = false)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showObjectChoosingDialog(contractorId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTagsVisibility(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addTagsToChips(tags: List<TagDtoRealm>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenProject(project: ProjectDtoRealm)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenContractor(contractor: ContractorDtoRealm, ownContractor: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showIncomeToEdit(income: IncomeDtoRealm)

}
