/*
 * Holds one priced service line as a Realm object keyed by a string id, plus extension functions
 * that turn it into the other shapes the app uses. toServiceWrapper rebuilds a full service and
 * category from the flat fields. The two response and item converters copy the fields one to one.
 * copyWithNewId duplicates the line under a fresh key.
 */
package ru.dalvozo.model.data.database.realm.transactions.serviceitems

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import ru.dalvozo.entity.service.ServiceItem
import ru.dalvozo.entity.service.ServiceItemResponse
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

/**
 * A service as it stands on an estimate or invoice: a copy of the price-list entry with its
 * amount.
 */
open class ServiceItemDtoRealm(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var categoryTitle: String = "",
    var categoryId: String = "",
    var serviceId: String = "",
    var unitOfMeasure: String = "",
    var costPerUnit: Double = 0.0,
    var pricePerUnit: Double = 0.0,
    var position: Int = 0,
    var categoryPosition: Int = 0,
    var amount: Double = 0.0
) : RealmObject()

/**
 * Builds ServiceDtoRealm and ServiceCategoryDtoRealm from positional arguments, so the order here
 * must match their constructors. Fields the line does not keep are filled with empty strings and
 * false. The wrapper is marked new and seeded with amount; for example, amount 2.0 gives
 * initialAmount 2.0 and initialAmountString "2.0".
 */
fun ServiceItemDtoRealm.toServiceWrapper() = ServiceWrapper(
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
        ServiceCategoryDtoRealm(categoryId, categoryTitle, categoryPosition, "", false)
    ),
    isNew = true,
    initialAmount = amount.toDouble(),
    initialAmountString = amount.toString()
)

/**
 * Keeps the line's own id, not serviceId, so the response identifies this line rather than the
 * price-list entry.
 */
fun ServiceItemDtoRealm.toServiceItemResponse() = ServiceItemResponse(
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

fun ServiceItemDtoRealm.toServiceItem() = ServiceItem(
    id = id,
    amount = amount,
    title = title,
    categoryPosition = categoryPosition,
    categoryTitle = categoryTitle,
    costPerUnit = costPerUnit,
    pricePerUnit = pricePerUnit,
    categoryId = categoryId,
    position = position,
    serviceId = serviceId,
    unitOfMeasure = unitOfMeasure
)

/**
 * Copies every value but draws a new random UUID, so the copy can be stored next to the original
 * without clashing on the primary key.
 */
fun ServiceItemDtoRealm.copyWithNewId() = ServiceItemDtoRealm(
    id = UUID.randomUUID().toString(),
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
