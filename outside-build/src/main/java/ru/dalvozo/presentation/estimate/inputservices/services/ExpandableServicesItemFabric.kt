/*
 * Builds the grouped rows of a service picker: an optional first group for temporary services,
 * then one group per category that has services left after removing deleted ones. Each service is
 * matched by id against the chosen list, and a match reuses the chosen wrapper so its existing
 * state stays on screen. Unmatched temporary wrappers are reset to not chosen, and unmatched
 * category services get a new wrapper. Every row gets the same quantity listener, edit-text click
 * handler, user role and bill type.
 */
package ru.dalvozo.presentation.estimate.inputservices.services

import android.view.View

import javax.inject.Inject

import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceCategoryInfo
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceCategoryItem
import ru.dalvozo.presentation.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

class ExpandableServicesItemFabric @Inject constructor(
        private val resourcesManager: ResourcesManager) {

    fun createServicesItemList(serviceCategoriesList: List<ServiceCategoryDtoRealm>,
                               tempServices: List<ServiceWrapper>,
                               choosenServices: List<ServiceWrapper>,
                               userRole: UserCompanyRole,
                               billType: BillType,
                               quantityChangeListener: (ServiceWrapper) -> Unit,
                               onEditTextClick: (View?, Int) -> Unit): List<ExpandableServiceCategoryItem> {

        val servicesList = ArrayList<ExpandableServiceCategoryItem>()

        // The temporary group is added only when there are temporary services, and it always comes
        // before the category groups.
        if (tempServices.isNotEmpty()) {
            val titleRes = resourcesManager.getString(R.string.title_temp_services)
            // This category object exists only to carry the group title into the header.
            val tempServiceCategory = ServiceCategoryDtoRealm(title = titleRes)

            val tempServiceItems = tempServices
                    .map { serviceWrapper ->
                        choosenServices.find { it.service.id == serviceWrapper.service.id }
                                ?: run {
                                    // This changes the caller's wrapper in place. For temporary
                                    // ids 1 and 2 with chosen id 2, wrapper 1 becomes not chosen
                                    // and the chosen wrapper for id 2 is shown instead.
                                    serviceWrapper.choosen = false
                                    serviceWrapper
                                }
                    }
                    .map { serviceWrapper -> ExpandableServiceItem(serviceWrapper, quantityChangeListener, userRole, billType, onEditTextClick) }
                    .toMutableList()

            servicesList.add(ExpandableServiceCategoryItem(ExpandableServiceCategoryInfo(tempServiceCategory), tempServiceItems))
        }

        // Deleted services are dropped and the rest are ordered by sortPosition. If nothing is
        // left, for example when all three services of a category are deleted, the category gets
        // no group.
        serviceCategoriesList.forEach { serviceCategory ->
            val serviceItems = serviceCategory.services_2
                    .filter { !it.isDeleted }
                    .sortedBy { it.sortPosition }
                    .takeIf { it.isNotEmpty() }
                    ?.map { service ->
                        choosenServices.find { it.service.id == service.id }
                                ?: ServiceWrapper(service = service)
                    }
                    ?.map { serviceWrapper ->
                        ExpandableServiceItem(serviceWrapper, quantityChangeListener, userRole, billType, onEditTextClick)
                    }
                    ?.toMutableList()
                    ?: return@forEach

            servicesList.add(ExpandableServiceCategoryItem(ExpandableServiceCategoryInfo(serviceCategory), serviceItems))
        }

        // The result holds the temporary group first, if any, followed by the categories in their
        // input order.
        return servicesList
    }
}
