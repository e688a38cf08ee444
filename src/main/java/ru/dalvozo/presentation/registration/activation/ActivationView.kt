/*
 * Adds one call to the base view and progress callbacks: the presenter makes it after a new code
 * is sent. Its strategy runs it once on a view and never replays it.
 */
package ru.dalvozo.presentation.registration.activation

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface ActivationView : BaseView, HasProgressIndicator {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun codeUpdated()
}
