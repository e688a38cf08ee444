/*
 * Defines the archive screen contract on top of the base message and progress calls; the
 * strategies decide which calls reach views that attach later.
 */
package ru.dalvozo.presentation.projects.archive

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.projects.adapter.ProjectCardViewItem

interface ProjectArchiveView :
    BaseView,
    HasProgressIndicator {
    /**
     * Only the newest list is kept and replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showObjects(objectList: List<ProjectCardViewItem>)

    /**
     * Applied once and then dropped, never replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun performSearch(query: String)
}
