/*
 * Room entity row for a company's contractor category, whose stored numeric type and unique title
 * together resolve to a UserCompanyRole through categoryRole.
 */
package ru.dalvozo.model.data.database.contractorcategory

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.dalvozo.entity.company.UserCompanyRole

@Entity(tableName = ContractorCategoryDto.TABLE_NAME)
data class ContractorCategoryDto(

    @PrimaryKey
    val id: String,

    val title: String,

    val type: Int = 0,

    val companyId: String,

    val isDeleted: Boolean,

    val uniqueTitle: String

) {

    /**
     * Recomputed from type and uniqueTitle on each access, so the role follows any copy() that
     * changes either field.
     */
    val categoryRole: UserCompanyRole
        get() = UserCompanyRole
            .getRoleByType(
                type = type,
                uniqueTitle = uniqueTitle
            )

    companion object {
        const val TABLE_NAME = "contractor_category"
    }

}
