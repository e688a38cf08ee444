/*
 * Declares the commands a presenter sends to the company screen through Moxy's view state, adding
 * a progress indicator to BaseView. Screen state such as company info, session, transactions and
 * filter uses AddToEndSingleStrategy, so only the latest call of each is replayed when a view
 * reattaches. One-shot actions such as dialing, opening the filter and showing the FAB menu use
 * OneExecutionStateStrategy and are not replayed.
 */
package ru.dalvozo.presentation.company

import androidx.databinding.ViewDataBinding
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.CreateTransactionPanelOpenParams
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilter
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.ui.common.adapter.ViewItem

interface CompanyView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCompanyInfo(info: CompanyContractorInfoViewModelImpl)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserSession(session: UserSession?)

    /**
     * Runs once, so a recreated view does not dial again; the phone may be null.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDialPhone(phone: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTransactions(items: List<ViewItem<out ViewDataBinding>>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performFilter(filter: CompanyTransactionsFilter)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilter(visible: Boolean)

    /**
     * Unlike performFilter, this is not replayed, so the filter editor does not reopen after the
     * view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFilter(filter: CompanyTransactionsFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFabMenu(params: CreateTransactionPanelOpenParams)
}
