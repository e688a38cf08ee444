/*
 * Adds to the base view contract a Next-button toggle whose latest value Moxy keeps and replays to
 * a recreated view.
 */
package ru.dalvozo.presentation.registration.recovery.step1

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface RecoveryStep1View : BaseView, HasProgressIndicator {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableNextButton(enable: Boolean)
}
