/*
 * Builds a Realm price-list entry from a backend service response inside RealmUtils.transaction,
 * linking it to its stored category when categoryId is present.
 */
package ru.dalvozo.model.data.database.realm.service

import javax.inject.Inject
import ru.dalvozo.entity.service.ServiceResponse
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.mapper.DbMapper

/**
 * The service belongs to the session's company and is linked to its stored category.
 */
class ServiceResponseMapper @Inject constructor(
    private val prefs: Prefs
) : DbMapper<ServiceResponse, ServiceDtoRealm>() {

    /**
     * companyId comes from prefs.userSession when map runs, not from the response, so a service
     * mapped after the session changes company gets the new company's id. Names differ:
     * unitOfMeasure, costPerUnit, pricePerUnit and position become measureUnit, cost, price and
     * sortPosition.
     */
    override fun map(from: ServiceResponse) = RealmUtils.transaction { _ ->
        ServiceDtoRealm(
            id = from.id,
            title = from.title.orEmpty(),
            measureUnit = from.unitOfMeasure.orEmpty(),
            cost = from.costPerUnit,
            priceStoreId = from.priceStoreId.orEmpty(),
            price = from.pricePerUnit,
            webLink = from.webLink.orEmpty(),
            isDeleted = from.isDeleted,
            categoryId = from.categoryId.orEmpty(),
            sortPosition = from.position,
            companyId = prefs.userSession.companyId,
            category = from.categoryId?.let { findItemById(ServiceCategoryDtoRealm::class.java, it) }
        )
    }
}
