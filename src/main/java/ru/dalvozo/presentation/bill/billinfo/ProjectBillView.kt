/*
 * Defines the bill screen contract: bill, role flags, transactions and search query are lasting
 * state, while the dialogs and the share menu are one-time events.
 */
package ru.dalvozo.presentation.bill.billinfo

import androidx.databinding.ViewDataBinding
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.ui.common.adapter.ViewItem

interface ProjectBillView : BaseView, HasProgressIndicator {

    /**
     * With AddToEndSingle only the latest call is kept for replay, so a view that attaches again
     * sees just the last bill.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBill(bill: BillDtoRealm)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSessionInfo(isOwnerOrManager: Boolean, isPartner: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTransactions(transactions: List<ViewItem<out ViewDataBinding>>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    /**
     * OneExecution runs once on an attached view and is then dropped, so a recreated screen does
     * not reopen this dialog.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCantEditOrRemoveDialog(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRemoveDialog(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showShareMenu()
}
