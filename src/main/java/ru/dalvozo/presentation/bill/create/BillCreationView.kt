/*
 * The bill creation screen's contract: the base view calls, progress display, and the bill to
 * show, of which only the latest is replayed.
 */
package ru.dalvozo.presentation.bill.create

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface BillCreationView : BaseView, HasProgressIndicator {

    /**
     * info is null for a new bill.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBill(info: BillCreationInfo?)
}
