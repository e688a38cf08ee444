package ru.dalvozo.presentation.projects.contractors

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.projects.contractors.adapter.ProjectContractorViewItem

/**
 * View уровня MVP для отображения списка всех подрядчиков, участвующих в проекте.
 *
 * @see ProjectContractorsFragment
 * @see ProjectContractorsPresenter
 */
interface ProjectContractorsView : BaseView, HasProgressIndicator {

    /**
     * AddToEndSingleStrategy keeps only the latest query in the command queue and replays it when
     * a view attaches, so the current filter is reapplied after view recreation.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    /** Показать имя текущего проекта */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProjectName(name: String)

    /** Показать список подрядчиков */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContractors(contractorItems: List<ProjectContractorViewItem>)
}
