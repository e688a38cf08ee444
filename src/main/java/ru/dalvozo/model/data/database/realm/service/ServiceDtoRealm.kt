package ru.dalvozo.model.data.database.realm.service

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm

/**
 * An entry of the price list: cost is what the work costs the company per unit, price what the
 * client pays; priceStoreId is set for entries bought in the price store.
 */
open class ServiceDtoRealm(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var measureUnit: String = "",
    var cost: Double = 0.0,
    var priceStoreId: String = "",
    var price: Double = 0.0,
    var webLink: String = "",
    var isDeleted: Boolean = false,
    var categoryId: String = "",
    var sortPosition: Int = 0,
    var companyId: String = "",
    var category: ServiceCategoryDtoRealm? = null
) : RealmObject() {

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"
        const val FIELD_CATEGORY_ID = "categoryId"
    }
}
