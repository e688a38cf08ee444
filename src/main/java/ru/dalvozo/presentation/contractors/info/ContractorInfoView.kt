/*
 * Declares what the contractor info presenter can tell its screen, on top of the base and progress
 * contracts. The FAB menu and profit dialog are one-execution commands, while contractor info and
 * profit period keep their latest call for replay.
 */
package ru.dalvozo.presentation.contractors.info

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.profitdialog.ProfitPeriod

interface ContractorInfoView : BaseView, HasProgressIndicator {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFabMenu()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSelectProfitPeriodDialog(profitPeriod: ProfitPeriod, id: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContractorInfo(viewModel: ContractorInfoViewModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProfitPeriod(profitPeriod: ProfitPeriod)

}
