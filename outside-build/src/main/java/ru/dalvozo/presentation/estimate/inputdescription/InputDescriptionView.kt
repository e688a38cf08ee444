/*
 * Declares the calls for a screen where a description is entered with photos. Each strategy
 * annotation tells the view state whether a call stays queued and is replayed to a re-attached
 * view, or is delivered only once.
 */
package ru.dalvozo.presentation.estimate.inputdescription

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface InputDescriptionView : BaseView, HasProgressIndicator {

  /**
   * The newest photo list replaces the older one in the queue, so a re-attached view gets only the
   * latest photos.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showPhotos(photoViewItems: List<AddPhotoViewItem>)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showRestoredDescription(description: String)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun addImage()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showNoPermissionDialog()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun enableSaveButton(enable: Boolean)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun selectPage(page: Int)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showTitle(title: String)
}
