/*
 * Declares the screen contract for entering service amounts on an estimate: title, page selection,
 * category and chosen-service lists, bill type, per-item updates and edit-field focus. Presenters
 * call these methods through the Moxy view state, which replays them to views attached later.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices

import android.view.View

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceItem

/**
 * By default each method keeps only its latest call for replay to a newly attached view. For
 * example, showServices(a) then showServices(b) leaves only b.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface InputServicesView : BaseView, HasProgressIndicator {
    fun showTitle(title: String)
    /**
     * One-shot strategy: a page switch is delivered once and then forgotten, so recreating the
     * view does not jump pages again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectPage(page: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEditTextClick(editText: View, position: Int)

    /**
     * This has no override, so it falls back to the class default, and only the most recent sum
     * change is replayed.
     */
    fun onServiceSumChanged(id: Int, billId: String, sum: String, role: UserCompanyRole)

    fun showServices(categories: List<ExpandableServiceCategoryItem>)

    fun showBillType(billType: BillType)

    /**
     * Every call is queued separately and delivered once, so several item updates made while
     * detached all reach the view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateItem(item: ServiceWrapper)

    fun showChoosenServices(services: List<ExpandableServiceItem>)
}
