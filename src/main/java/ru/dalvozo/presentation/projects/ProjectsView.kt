/*
 * Contract for the projects screen, driven by a presenter through Moxy. Each method's
 * StateStrategyType decides whether its call is replayed to a re-attached view or run only once.
 */
package ru.dalvozo.presentation.projects

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.projects.adapter.ProjectCardViewItem

interface ProjectsView : BaseView, HasProgressIndicator {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun performSearch(query: String)

    /**
     * The list, the hidden button and the archive count survive view recreation, and a repeat call
     * replaces the stored one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showObjects(objectList: List<ProjectCardViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideCreateObjectButton()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoSubscriptionDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoSubscriptionDialogForOwner()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showArchivedProjectsNumber(archivedProjects: Int)
}
