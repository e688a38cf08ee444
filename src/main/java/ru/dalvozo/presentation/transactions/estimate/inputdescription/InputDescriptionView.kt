/*
 * Declares what a presenter can ask the description-input screen to do, on top of the base view
 * and progress indicator calls. Each method's strategy tells Moxy whether a later-attached view
 * gets the call replayed or whether the call runs just once.
 */
package ru.dalvozo.presentation.transactions.estimate.inputdescription

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface InputDescriptionView: BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectPage(page: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun enableSaveButton(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoPermissionDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addImage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRestoredDescription(description: String)

    /**
     * Only the newest photo list is kept for replay, so each call should carry the whole list. A
     * partial update would lose the earlier items on re-attach.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhotos(photos: List<AddPhotoViewItem>)
}
