package ru.dalvozo.presentation.service.adapter

import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm

/**
 * A price-list service being chosen for an estimate or invoice, with the quantity, title, price
 * and cost the user sets for it; a wrapper made from a saved item starts chosen with its amount.
 */
class ServiceWrapper(
    val service: ServiceDtoRealm,
    isNew: Boolean = false,
    initialAmount: Double = 0.0,
    initialAmountString: String = ""
) {
    var isChoosen: Boolean = isNew
    var quantity: Double = initialAmount
    var quantityText: String = initialAmountString
    var title: String = service.title
    var price: Double = service.price
    var cost: Double = service.cost
}
