/*
 * Builds a Realm contractor record from a backend contractor response inside
 * RealmUtils.transaction. Absent text fields become empty strings.
 */
package ru.dalvozo.model.data.database.realm.contractor

import javax.inject.Inject
import ru.dalvozo.entity.contractor.ContractorResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.mapper.DbMapper

/**
 * Links the contractor to its stored company and category.
 */
class ContractorResponseMapper @Inject constructor() : DbMapper<ContractorResponse, ContractorDtoRealm>() {

    /**
     * A lookup runs only when its id is present. A null companyId or categoryId skips
     * findItemById, which leaves the link null and sets the id field to an empty string. avatar is
     * passed on as received, with no fallback.
     */
    override fun map(from: ContractorResponse) = RealmUtils.transaction { _ ->
        ContractorDtoRealm(
            id = from.id,
            title = from.title.orEmpty(),
            userTitle = from.userTitle.orEmpty(),
            description = from.description.orEmpty(),
            phone = from.phone.orEmpty(),
            userPhone = from.userPhone.orEmpty(),
            email = from.email.orEmpty(),
            companyEmail = from.companyEmail.orEmpty(),
            isDeleted = from.isDeleted,
            companyId = from.companyId.orEmpty(),
            categoryId = from.categoryId.orEmpty(),
            inn = from.inn.orEmpty(),
            creatorId = from.creatorId.orEmpty(),
            isActivated = from.isActivated,
            isInvited = from.isInvited,
            company = from.companyId?.let { findItemById(CompanyDtoRealm::class.java, it) },
            category = from.categoryId?.let { findItemById(ContractorCategoryDtoRealm::class.java, it) },
            avatar = from.avatar
        )
    }
}
