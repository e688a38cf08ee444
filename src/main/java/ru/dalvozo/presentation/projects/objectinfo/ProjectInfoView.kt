package ru.dalvozo.presentation.projects.objectinfo

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface ProjectInfoView : BaseView, HasProgressIndicator {

    /**
     * canEdit opens editing and archiving to the company owner and the project's manager.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProject(project: ProjectDtoRealm, userSession: UserSession, canEdit: Boolean)
}
