/*
 * Defines what the company info screen must show: the list of added partners, a partner picker
 * dialog and the chosen bills text, all pushed by the presenter.
 */
package ru.dalvozo.presentation.company.companyinfo

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewItem
import ru.dalvozo.presentation.mvp.BaseView

interface CompanyInfoView : BaseView, HasProgressIndicator {

    /**
     * AddToEndSingle keeps only the latest list, so a view that reattaches gets the current
     * partners once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddedPartners(partners: List<AddedPartnerViewItem>)

    /**
     * One-execution means the dialog command is not replayed when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPartnerChoosingDialog(partners: List<String>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenBills(bills: String)
}
