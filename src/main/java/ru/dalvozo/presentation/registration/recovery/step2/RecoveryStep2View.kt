/*
 * Declares the recovery code screen's view: base messages and progress, plus codeUpdated, which
 * Moxy delivers once and queues while no view is attached.
 */
package ru.dalvozo.presentation.registration.recovery.step2

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface RecoveryStep2View : BaseView, HasProgressIndicator{

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun codeUpdated()

}
