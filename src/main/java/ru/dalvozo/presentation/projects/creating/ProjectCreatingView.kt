/*
 * Declares what the project-creating screen can be told to do, beyond the common view and progress
 * calls it inherits. The strategy annotations set how each call is replayed. Project info is kept,
 * so a recreated screen shows the latest. The four chooser dialogs are one-shot, so they are not
 * reopened after recreation.
 */
package ru.dalvozo.presentation.projects.creating

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.projects.creating.bills.BillChoosingOpenParams

interface ProjectCreatingView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProjectInfo(info: ProjectCreatingInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showClientChoosingDialog(clients: List<ContractorDtoRealm>, selectedId: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPartnersChoosingDialog(partners: List<ContractorDtoRealm>, selectedIds: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showManagerChoosingDialog(managers: List<ContractorDtoRealm>, selectedId: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBillsChoosingDialog(openParams: BillChoosingOpenParams)
}
