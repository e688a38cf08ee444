package ru.dalvozo.presentation.pricelist.creating

import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm

/**
 * A price-list service as the user fills it in.
 */
data class ServiceCreatingInfo(
    var name: String = "",
    var category: ServiceCategoryDtoRealm? = null,
    var measure: String = "",
    var cost: Double = 0.0,
    var price: Double = 0.0,
    var webUrl: String = ""
)
