/*
 * Commands the detail presenter sends its fragment beyond those inherited from BaseView; each
 * annotation picks how Moxy keeps the command for views that attach later.
 */
package ru.dalvozo.presentation.transactions.transactiondetail

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.mvp.BaseView

interface TransactionDetailView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTransaction(info: TransactionDetailInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRemoveConfirmation()
}
