/*
 * Declares the company-choice screen's view commands and how Moxy queues each one. The
 * create-button flag, the company list and the empty state are kept so they can be replayed to a
 * re-attached view, while the company click is delivered only once.
 */
package ru.dalvozo.presentation.registration.choosecompany

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.registration.choosecompany.adapter.CompanyViewItem

/**
 * Вью экрана выбора компании
 */
interface ChooseCompanyView : BaseView, HasProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCreateCompanyButton(canCreate: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCompanies(items: MutableList<CompanyViewItem>)

    /**
     * One-shot, so re-attaching a view does not repeat a click that was already handled.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCompanyClick(company: CompanyResponse)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNoCompanies()
}
