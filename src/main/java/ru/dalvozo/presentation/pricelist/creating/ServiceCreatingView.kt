/*
 * Declares the price form's view commands on top of the base view and progress indicator. The
 * title and form contents stay queued for replay, so a re-created view shows them again.
 */
package ru.dalvozo.presentation.pricelist.creating

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface ServiceCreatingView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(titleRes: Int)

    /**
     * Fills the form with a price being edited.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showServiceInfo(info: ServiceCreatingInfo)
}
