/*
 * Screen contract on top of BaseView. Its description survives view recreation because the
 * AddToEndSingle strategy keeps the last call queued.
 */
package ru.dalvozo.presentation.eventdescription

import androidx.annotation.StringRes
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.mvp.BaseView

interface CreatedEventDescriptionView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEventDescription(@StringRes titleRes: Int, amount: String, @StringRes descriptionRes: Int)
}
