/*
 * Realm-persisted record of one service line in a transaction, holding a flat copy of the
 * service's and its category's fields plus the chosen amount.
 */
package ru.dalvozo.model.data.database.realm.transactions.serviceitems

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, which gives the no-argument constructor Realm needs, and the
 * class is open so Realm can subclass it; id is the primary key, so it must be unique per stored
 * item.
 */
open class ServiceItemDto (@PrimaryKey var id: String = "",
                           var title: String = "",
                           var categoryTitle: String = "",
                           var categoryId: String = "",
                           var serviceId: String = "",
                           var unitOfMeasure: String = "",
                           var costPerUnit: Double = 0.0,
                           var pricePerUnit: Double = 0.0,
                           var position: Int = 0,
                           var categoryPosition: Int = 0,
                           var amount: Double = 0.0,
                           ): RealmObject()
