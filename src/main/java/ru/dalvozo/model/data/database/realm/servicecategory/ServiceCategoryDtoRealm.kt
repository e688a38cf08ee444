package ru.dalvozo.model.data.database.realm.servicecategory

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.model.data.database.servicecategory.ServiceCategoryDto

/**
 * A category of the price list; position orders the categories.
 */
open class ServiceCategoryDtoRealm(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var position: Int = 0,
    var companyId: String = "",
    var isDeleted: Boolean = false
) : RealmObject() {

    @LinkingObjects("category")
    val services: RealmResults<ServiceDtoRealm>? = null

    /**
     * The category's services, read from the backlinks of a stored category (none for a copy).
     */
    val services_2: List<ServiceDtoRealm>
        get() = services.orEmpty()

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"

        /**
         * The category that holds services made for one estimate only, last in the list.
         */
        fun createTempCategory() = ServiceCategoryDtoRealm(
            id = ServiceCategoryDto.TEMP_CATEGORY_ID,
            position = ServiceCategoryDto.TEMP_CATEGORY_POSITION
        )
    }
}
