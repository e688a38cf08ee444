/*
 * Converts between stored contractors and Contractor entities through BaseDbMapper's two hooks,
 * reusing toContractorLight for the reading direction.
 */
package ru.dalvozo.model.data.database.realm.contractor

import javax.inject.Inject
import ru.dalvozo.entity.contractor.Contractor
import ru.dalvozo.model.data.database.realm.contractorcategory.toContractorCategory
import ru.dalvozo.model.data.database.realm.contractorcategory.toContractorCategoryDtoRealm
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

/**
 * Maps a contractor with its category and without its company, which stays as an id.
 */
class ContractorDtoRealmMapperLite @Inject constructor() : BaseDbMapper<ContractorDtoRealm, Contractor>() {

    override fun createMapperTo(): Mapper<ContractorDtoRealm, Contractor> = Mapper { it.toContractorLight() }

    /**
     * Builds an unmanaged record whose company link stays null. The category is turned into a new
     * category record carrying the entity's id and values; it is not fetched from the database.
     */
    override fun createMapperFrom(): Mapper<Contractor, ContractorDtoRealm> = Mapper { from ->
        ContractorDtoRealm(
            id = from.id,
            title = from.title,
            userTitle = from.userTitle,
            description = from.description,
            phone = from.phone,
            userPhone = from.userPhone,
            email = from.email,
            companyEmail = from.companyEmail,
            isDeleted = from.isDeleted,
            companyId = from.companyId,
            categoryId = from.categoryId,
            inn = from.inn,
            creatorId = from.creatorId,
            isActivated = from.isActivated,
            isInvited = from.isInvited,
            category = from.category?.toContractorCategoryDtoRealm(),
            avatar = from.avatar
        )
    }
}
