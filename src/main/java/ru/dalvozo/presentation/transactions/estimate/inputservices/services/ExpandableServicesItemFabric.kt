/*
 * Builds the rows for the service picker, one expandable category each. A category of temporary
 * services comes first, but only when there are any. After it comes one row for each given
 * category that still has visible services. Each service row takes the matching wrapper from the
 * chosen services, matched by service id, so the chosen state carries over. The listeners, role
 * and bill type passed in go unchanged to every service row.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.services

import android.view.View
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoryInfo
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceItem

class ExpandableServicesItemFabric @Inject constructor(private val resourcesManager: ResourcesManager) {

    fun createServicesItemList(
        serviceCategoriesList: List<ServiceCategoryDtoRealm>,
        tempServices: List<ServiceWrapper>,
        choosenServices: List<ServiceWrapper>,
        userRole: UserCompanyRole,
        billType: BillType,
        quantityChangeListener: (ServiceWrapper) -> Unit,
        onEditTextClick: (View, Int) -> Unit
    ): List<ExpandableServiceCategoryItem> {

        val itemsList = mutableListOf<ExpandableServiceCategoryItem>()

        if (tempServices.isNotEmpty()) {

            // This category has only a title from resources, and its services come from the
            // temporary list.
            val tempServicesCategory = ServiceCategoryDtoRealm(
                title = resourcesManager.getString(R.string.title_temp_services)
            )

            val tempItems = tempServices.map { serviceWrapper ->
                val choosenService = choosenServices.firstOrNull { it.service.id == serviceWrapper.service.id }

                // This sets the flag on the caller's own wrapper, so a temporary service that is
                // no longer chosen shows as unchosen.
                if (choosenService == null) {
                    serviceWrapper.isChoosen = false
                }

                // For example, if temporary service id 5 is in the chosen list, that chosen
                // wrapper is used and keeps its state. Otherwise the temporary wrapper itself is
                // shown.
                ExpandableServiceItem(
                    serviceWrapper = choosenService ?: serviceWrapper,
                    quantityChangeListener = quantityChangeListener,
                    userCompanyRole = userRole,
                    billType = billType,
                    onEditTextClick = onEditTextClick
                )
            }.toMutableList()

            itemsList.add(
                ExpandableServiceCategoryItem(
                    serviceCategory = ExpandableServiceCategoryInfo(
                        serviceCategory = tempServicesCategory
                    ),
                    servicesList = tempItems
                )
            )
        }


        // Null services count as an empty list. Deleted services are dropped and the rest sort by
        // sortPosition ascending. The sort is stable, so services with equal positions keep their
        // input order.
        serviceCategoriesList.forEach { category ->
            val items = category.services.orEmpty().filter { !it.isDeleted }.sortedBy { it.sortPosition }
                .map { service ->
                    val choosenService = choosenServices.firstOrNull { it.service.id == service.id }
                    // Unlike the temporary services, an unmatched service gets a new wrapper with
                    // default state.
                    ExpandableServiceItem(
                        serviceWrapper = choosenService ?: ServiceWrapper(service = service),
                        quantityChangeListener = quantityChangeListener,
                        userCompanyRole = userRole,
                        billType = billType,
                        onEditTextClick = onEditTextClick
                    )
                }.toMutableList()

            // A category whose services are all deleted or missing gets no row at all.
            if (items.isNotEmpty()) {
                itemsList.add(
                    ExpandableServiceCategoryItem(
                        serviceCategory = ExpandableServiceCategoryInfo(
                            serviceCategory = category
                        ),
                        servicesList = items
                    )
                )
            }
        }

        // The temporary category, when present, is first, and the other categories follow in input
        // order.
        return itemsList
    }
}
