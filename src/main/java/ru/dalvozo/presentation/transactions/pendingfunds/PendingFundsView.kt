/*
 * Declares the screen contract that a presenter drives for creating or editing a pending-funds
 * record: tags, photos, project and contractor selection, and permission prompts. Each method
 * carries a Moxy strategy annotation that decides how the view state replays it.
 * AddToEndSingleStrategy keeps the latest call of that kind, so a view that attaches again is
 * restored to the current content. OneExecutionStateStrategy delivers a call once, holding it only
 * until a view is attached.
 */
package ru.dalvozo.presentation.transactions.pendingfunds

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.presentation.mvp.BaseView

interface PendingFundsView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTagsVisibility(isVisible: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addTagsToChips(tags: List<TagDtoRealm>)
    /**
     * The dialogs, the permission prompt and the image picking are one-shot, so they do not reopen
     * when a view is recreated and reattached.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTagsChoosingDialog(tags: List<String>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoPermissionDialog()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addImage()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectContractorToDialog()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhotos(photos: List<AddPhotoViewItem>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedProject(project: ProjectDtoRealm?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectProjectDialog(projectName: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPendingFundsToEdit(pendingFunds: PendingFundsDtoRealm)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedContractorTo(contractor: ContractorDtoRealm, isEnabled: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedContractorFrom(contractor: ContractorDtoRealm, isEnabled: Boolean)
}
