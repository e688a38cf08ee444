/*
 * Maps a ServiceDto to a CreateServiceRequest and applies form edits from a ServiceCreatingInfo,
 * using copy so the original object is not changed.
 */
package ru.dalvozo.model.data.database.service

import ru.dalvozo.entity.service.CreateServiceRequest
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo

/**
 * Passes each field across unchanged; the dto's id becomes serviceId.
 */
fun ServiceDto.toServiceRequest() = CreateServiceRequest(
    serviceId = id, serviceCategoryId = categoryId, title = title, isDeleted = isDeleted, cost = cost, price = price,
    webLink = webLink, companyId = companyId, measureUnit = measureUnit
)

/**
 * Fields not taken from creatingInfo, such as id, companyId and isDeleted, keep their old values;
 * a null category gives an empty categoryId.
 */
fun ServiceDto.editWithCreateInfo(
    creatingInfo: ServiceCreatingInfo
) = copy(
    categoryId = creatingInfo.category?.id.orEmpty(),
    title = creatingInfo.name,
    measureUnit = creatingInfo.measure,
    cost = creatingInfo.cost,
    price = creatingInfo.price,
    webLink = creatingInfo.webUrl
)
