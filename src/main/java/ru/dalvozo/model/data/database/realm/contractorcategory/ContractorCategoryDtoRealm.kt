package ru.dalvozo.model.data.database.realm.contractorcategory

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.dalvozo.entity.company.UserCompanyRole

/**
 * A contractor category of a company; its type number gives the role of its contractors.
 */
open class ContractorCategoryDtoRealm(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var type: Int = 0,
    var uniqueTitle: String = "",
    var companyId: String = "",
    var isDeleted: Boolean = false
) : RealmObject() {

    val categoryRole: UserCompanyRole
        get() = UserCompanyRole.getRoleByType(type, uniqueTitle)

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"
    }
}
