/*
 * Declares the calls that can be made on the contractor transactions screen, and for each one the
 * Moxy strategy that decides whether it is replayed.
 */
package ru.dalvozo.presentation.contractors.transactions

import androidx.databinding.ViewDataBinding
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Adds nine screen calls to those inherited from BaseView and HasProgressIndicator, which the
 * state object also overrides.
 */
interface ContractorTransactionsView : BaseView, HasProgressIndicator {

    /**
     * AddToEndSingle marks persistent state: the latest call for each method is replayed to each
     * newly attached view.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showTransactionCount()

    /**
     * OneExecution marks events such as opening the menu, dialog or filter, or running a search,
     * which are not repeated when the view reattaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showFabMenu()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openSelectMoneyTypeDialog(selectedType: ContractorMoneyType, contractorId: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openFilter(filter: ContractorTransactionsFilter)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showMoneyType(moneyType: ContractorMoneyType)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showFilter(filter: ContractorTransactionsFilter)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun performSearch(query: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showTransactions(items: List<ViewItem<out ViewDataBinding>>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showContractorTransactionsInfo(contractorDto: ContractorDtoRealm, userSession: UserSession)
}
