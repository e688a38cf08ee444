package ru.dalvozo.presentation.service.adapter

import java.util.UUID
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDtoRealm

/**
 * A chosen service as a new line of a transaction: its title, measure, cost and price per unit and
 * the quantity chosen.
 */
fun ServiceWrapper.toServiceItem() = ServiceItemDtoRealm(
    id = UUID.randomUUID().toString(),
    title = title,
    categoryTitle = service.category?.title.orEmpty(),
    categoryId = service.category?.id.orEmpty(),
    serviceId = service.id,
    unitOfMeasure = service.measureUnit,
    costPerUnit = cost,
    pricePerUnit = price,
    position = service.sortPosition,
    categoryPosition = service.category?.position ?: 0,
    amount = quantity
)
