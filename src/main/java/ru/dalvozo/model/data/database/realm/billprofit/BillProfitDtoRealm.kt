package ru.dalvozo.model.data.database.realm.billprofit

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A project's profit percent on one bill.
 */
open class BillProfitDtoRealm(
    @PrimaryKey
    var id: String = "",
    var billId: String = "",
    var percent: Double = 0.0
) : RealmObject()
