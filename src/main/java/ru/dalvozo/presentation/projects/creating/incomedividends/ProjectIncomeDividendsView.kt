package ru.dalvozo.presentation.projects.creating.incomedividends

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface ProjectIncomeDividendsView : BaseView, HasProgressIndicator {

    /**
     * The project's partners with the percent of its income each one gets now.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReceivers(project: ProjectDtoRealm)
}
