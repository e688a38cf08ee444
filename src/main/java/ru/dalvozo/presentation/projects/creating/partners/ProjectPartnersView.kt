/*
 * Declares what the partners screen can be told beyond the base messages and progress.
 */
package ru.dalvozo.presentation.projects.creating.partners

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface ProjectPartnersView : BaseView, HasProgressIndicator {

    /**
     * A later call replaces the queued one, so a reattached view gets only the newest list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPartners(projectName: String, partners: List<ContractorDtoRealm>)
}
