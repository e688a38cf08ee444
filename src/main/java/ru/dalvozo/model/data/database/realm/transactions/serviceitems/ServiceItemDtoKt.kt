/*
 * Maps a stored transaction service line into three shapes: a UI wrapper that rebuilds nested
 * service and category objects from the flat fields, a response object, and a domain item. The
 * last two copy all eleven fields one-to-one, while the wrapper drops the item's own id and keeps
 * the amount both as a number and as text.
 */
package ru.dalvozo.model.data.database.realm.transactions.serviceitems

import ru.dalvozo.entity.service.ServiceItem
import ru.dalvozo.entity.service.ServiceItemResponse
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

/**
 * Fields this DTO does not store are passed as empty strings or false. The wrapper is always
 * marked checked. The amount text is the amount's string form, as for ServiceItemDtoRealm, e.g.
 * amount 2.7 shows as "2.7".
 */
fun ServiceItemDto.toServiceWrapper(): ServiceWrapper {
    // The service is keyed by serviceId and its category is rebuilt from categoryId, categoryTitle
    // and categoryPosition; the item's own id is not passed into the wrapper, and isNew is set to
    // true for every converted item.
    return ServiceWrapper(
        service = ServiceDtoRealm(
            serviceId,
            title,
            unitOfMeasure,
            costPerUnit,
            "",
            pricePerUnit,
            "",
            false,
            categoryId,
            position,
            "",
            ServiceCategoryDtoRealm(
                categoryId,
                categoryTitle,
                this.categoryPosition,
                "",
                false
            )
        ),
        isNew = true,
        initialAmount = amount,
        initialAmountString = amount.toString()
    )
}

/**
 * Field-for-field copy including id, so the response keeps the stored item's identity.
 */
fun ServiceItemDto.toServiceItemResponse(): ServiceItemResponse {
    return ServiceItemResponse(
        id = id,
        title = title,
        categoryTitle = categoryTitle,
        categoryId = categoryId,
        serviceId = serviceId,
        unitOfMeasure = unitOfMeasure,
        costPerUnit = costPerUnit,
        pricePerUnit = pricePerUnit,
        position = position,
        categoryPosition = categoryPosition,
        amount = amount
    )
}

/**
 * Same one-to-one copy as toServiceItemResponse, into the domain ServiceItem type.
 */
fun ServiceItemDto.toServiceItem(): ServiceItem = ServiceItem(
    id = id,
    title = title,
    categoryTitle = categoryTitle,
    categoryId = categoryId,
    serviceId = serviceId,
    unitOfMeasure = unitOfMeasure,
    costPerUnit = costPerUnit,
    pricePerUnit = pricePerUnit,
    position = position,
    categoryPosition = categoryPosition,
    amount = amount
)
