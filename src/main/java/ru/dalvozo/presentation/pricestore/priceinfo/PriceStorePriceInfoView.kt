/*
 * Declares what the price info screen can display, adding price info to the error, message, dialog
 * and progress calls it inherits.
 */
package ru.dalvozo.presentation.pricestore.priceinfo

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface PriceStorePriceInfoView : BaseView, HasProgressIndicator {
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showPriceInfo(priceInfoViewModel: PriceStorePriceInfoViewModelImpl)
}
