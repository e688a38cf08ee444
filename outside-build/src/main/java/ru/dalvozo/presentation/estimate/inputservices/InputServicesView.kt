/*
 * Declares the display contract for a screen that shows service categories, chosen services, their
 * totals, a bill type, a title and a selected page. Methods without their own annotation take the
 * class-level add-to-end-single strategy, so only the newest call of each is kept for replay.
 * Methods marked one-execution are delivered once and then dropped.
 */
package ru.dalvozo.presentation.estimate.inputservices

import android.view.View

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

@StateStrategyType(AddToEndSingleStrategy::class)
interface InputServicesView : BaseView, HasProgressIndicator {

    fun showTitle(title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectPage(page: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEditTextClick(editText: View, position: Int)

    /**
     * Both totals arrive as already formatted strings, and the user role is passed along with
     * them.
     */
    fun onServiceSumChanged(choosenServicesCount: Int, priceSum: String, costSum: String, userRole: UserCompanyRole)

    fun showServices(services: List<ExpandableServiceCategoryItem>)

    fun showBillType(billType: BillType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateItem(serviceWrapper: ServiceWrapper)

    fun showChoosenServices(services: List<ExpandableServiceItem>)
}
