/*
 * Maps a ServiceItemResponse into a ServiceItemDtoRealm field by field and copies the id
 * unchanged. Null text fields become empty strings and null positions become 0, so the non-null
 * Realm fields always receive a value.
 */
package ru.dalvozo.model.data.database.realm.transactions.serviceitems

import javax.inject.Inject
import ru.dalvozo.entity.service.ServiceItemResponse
import ru.dalvozo.utils.mapper.Mapper

class ServiceItemResponseMapper @Inject constructor() : Mapper<ServiceItemResponse, ServiceItemDtoRealm> {

    override fun map(from: ServiceItemResponse) = ServiceItemDtoRealm(
        id = from.id,
        title = from.title.orEmpty(),
        categoryTitle = from.categoryTitle.orEmpty(),
        categoryId = from.categoryId.orEmpty(),
        serviceId = from.serviceId.orEmpty(),
        unitOfMeasure = from.unitOfMeasure.orEmpty(),
        costPerUnit = from.costPerUnit,
        pricePerUnit = from.pricePerUnit,
        position = from.position ?: 0,
        categoryPosition = from.categoryPosition ?: 0,
        amount = from.amount
    )
}
