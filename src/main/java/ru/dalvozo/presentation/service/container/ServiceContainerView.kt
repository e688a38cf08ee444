/*
 * The view contract for the service container. It shows the bill type, the price-list categories,
 * the chosen services and their sums, and it receives single-row refreshes, focus requests for a
 * field and the final result. Methods here default to AddToEndSingleStrategy, so a reattached view
 * gets the latest call of each; the ones marked OneExecutionStateStrategy run once.
 */
package ru.dalvozo.presentation.service.container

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

@StateStrategyType(AddToEndSingleStrategy::class)
interface ServiceContainerView : BaseView, HasProgressIndicator {

    fun showBillType(billType: BillType)

    fun showServices(categories: List<ExpandableServiceCategoryItem>)

    fun showChoosenServices(services: List<ExpandableServiceItem>)

    /**
     * The sums arrive already formatted as text, together with the count of chosen services and
     * the user's role.
     */
    fun onServiceSumChanged(choosenCount: Int, priceSum: String, costSum: String, userRole: UserCompanyRole)

    /**
     * Run once: a reattached view already gets every row from the latest full lists.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateItem(serviceWrapper: ServiceWrapper)

    /**
     * Run once, so focus and the keyboard are not requested again when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEditTextClick(editText: View, position: Int)

    /**
     * Hands the chosen services to the screen that opened this one.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun passServices(services: List<ServiceWrapper>)
}
