/*
 * Sets the view contract for the password step. Only the latest enableNextButton call is kept, and
 * it is replayed to any view that attaches later.
 */
package ru.dalvozo.presentation.registration.recovery.step3

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface RecoveryStep3View : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableNextButton(enable: Boolean)
}
