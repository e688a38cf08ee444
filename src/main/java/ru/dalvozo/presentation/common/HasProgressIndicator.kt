package ru.dalvozo.presentation.common

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A view that can show that it is busy. Views without an indicator of their own keep the no-op
 * defaults.
 */
interface HasProgressIndicator {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress() {}

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideProgress() {}
}
