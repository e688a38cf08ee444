/*
 * View contract for the contractors list, implemented through its generated view state. The
 * strategy on each method sets replay: AddToEndSingle methods describe screen state, and the
 * latest call per method is replayed to a recreated view.
 */
package ru.dalvozo.presentation.contractors.list

import androidx.databinding.ViewDataBinding
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.filter.contractors.ContractorFilter
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.ui.common.adapter.ViewItem

interface ContractorsView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContractors(contractorList: List<ViewItem<out ViewDataBinding>>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performFilter(filter: ContractorFilter)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilter(enabled: Boolean)

    /**
     * One-shot, so rotating the screen does not reopen the filter dialog.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFilter(filter: ContractorFilter)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRole(userCompanyRole: UserCompanyRole, enabled: Boolean)

    /**
     * The last query is replayed too, so a recreated list is searched with it again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)
}
