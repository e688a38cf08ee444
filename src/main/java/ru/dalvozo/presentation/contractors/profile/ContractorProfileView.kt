/*
 * View contract for a contractor profile screen. The info view model is screen state replayed
 * after recreation, while the requisites type dialog is a one-shot command that a recreated view
 * does not see again.
 */
package ru.dalvozo.presentation.contractors.profile

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.requisites.ContractorRequisitesType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface ContractorProfileView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContractorInfo(viewModel: ContractorProfileViewModelImpl)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectRequisitesTypeDialog(selectedRequisitesType: ContractorRequisitesType)
}
