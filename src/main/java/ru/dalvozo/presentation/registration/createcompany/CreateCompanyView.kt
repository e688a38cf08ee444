/*
 * Contract for the company creation screen; adds a create-button switch to the inherited calls.
 */
package ru.dalvozo.presentation.registration.createcompany

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface CreateCompanyView : BaseView, HasProgressIndicator {

    /**
     * Only the latest state is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableCreateButton(enable: Boolean)
}
