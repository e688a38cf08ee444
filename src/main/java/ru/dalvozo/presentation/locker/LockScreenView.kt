/*
 * Declares a view that takes PIN code states; AddToEndSingle keeps only the newest one to replay
 * to a view that attaches later.
 */
package ru.dalvozo.presentation.locker

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.locker.pincode.PinCodeViewState
import ru.dalvozo.presentation.mvp.BaseView

interface LockScreenView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPinCodeState(state: PinCodeViewState)
}
