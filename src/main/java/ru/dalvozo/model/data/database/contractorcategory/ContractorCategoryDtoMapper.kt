/*
 * Converts contractor categories between the database DTO and the entity, copying id, title, type,
 * company id, deleted flag and unique title in both directions; the arguments are positional, so
 * each lambda must follow its constructor's parameter order.
 */
package ru.dalvozo.model.data.database.contractorcategory

import javax.inject.Inject
import ru.dalvozo.entity.contractor.category.ContractorCategory
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

class ContractorCategoryDtoMapper @Inject constructor() : BaseDbMapper<ContractorCategoryDto, ContractorCategory>() {

    override fun createMapperTo(): Mapper<ContractorCategoryDto, ContractorCategory> = Mapper { from ->
        ContractorCategory(from.id, from.title, from.type, from.companyId, from.isDeleted, from.uniqueTitle)
    }

    override fun createMapperFrom(): Mapper<ContractorCategory, ContractorCategoryDto> = Mapper { from ->
        ContractorCategoryDto(from.id, from.title, from.type, from.companyId, from.isDeleted, from.uniqueTitle)
    }
}
