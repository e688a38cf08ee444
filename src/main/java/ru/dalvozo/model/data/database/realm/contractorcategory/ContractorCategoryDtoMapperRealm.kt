/*
 * Two-way conversion between stored contractor categories and ContractorCategory entities. The
 * mapper class plugs the two top-level extension functions into BaseDbMapper's hooks.
 */
package ru.dalvozo.model.data.database.realm.contractorcategory

import javax.inject.Inject
import ru.dalvozo.entity.contractor.category.ContractorCategory
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

class ContractorCategoryDtoMapperRealm @Inject constructor() :
    BaseDbMapper<ContractorCategoryDtoRealm, ContractorCategory>() {

    override fun createMapperTo(): Mapper<ContractorCategoryDtoRealm, ContractorCategory> =
        Mapper { it.toContractorCategory() }

    override fun createMapperFrom(): Mapper<ContractorCategory, ContractorCategoryDtoRealm> =
        Mapper { it.toContractorCategoryDtoRealm() }
}

/**
 * Uses positional arguments, so their order (id, title, type, companyId, isDeleted, uniqueTitle)
 * has to match ContractorCategory's constructor.
 */
fun ContractorCategoryDtoRealm.toContractorCategory() =
    ContractorCategory(id, title, type, companyId, isDeleted, uniqueTitle)

fun ContractorCategory.toContractorCategoryDtoRealm() = ContractorCategoryDtoRealm(
    id = id,
    title = title,
    type = type,
    uniqueTitle = uniqueTitle,
    companyId = companyId,
    isDeleted = isDeleted
)
