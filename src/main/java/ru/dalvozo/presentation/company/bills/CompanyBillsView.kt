/*
 * Declares the commands the bills presenter sends to the bills screen. Each command has a Moxy
 * state strategy that decides how it is replayed to a reattached view.
 */
package ru.dalvozo.presentation.company.bills

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.company.bills.adapter.CompanyBillViewItem
import ru.dalvozo.presentation.mvp.BaseView

interface CompanyBillsView : BaseView, HasProgressIndicator {

    /**
     * Runs once and is not replayed, so a restored view does not open the bill sheet again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBill(billRealm: BillDtoRealm? = null)

    /**
     * Only the latest call of this command is kept and replayed to a restored view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBillList(billItems: List<CompanyBillViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)
}
