/*
 * Holds the same identity, contact and category fields as the fuller contractor record, without
 * company or transactions. It derives the role the same way.
 */
package ru.dalvozo.entity.contractor

import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.contractor.category.ContractorCategory

data class ContractorShortestInfo(
    val id: String,
    val title: String,
    val userTitle: String,
    val contractorCategoryId: String,
    val companyId: String,
    val descriptionText: String,
    val email: String,
    val categoryDto: ContractorCategory? = null
) {
    val categoryRole: UserCompanyRole
        get() = UserCompanyRole.getRoleByType(categoryDto?.type ?: -1, categoryDto?.uniqueTitle)
}
