/*
 * Converts between contractor models. Categories go both ways through ContractorCategoryDtoMapper,
 * a stored ContractorDto becomes a creation request, and form input becomes a new or edited
 * ContractorDto. A new DTO gets a random UUID, the session's company and user ids, current server
 * timestamps and empty values for fields the form lacks. An edit copies the existing DTO and
 * overwrites only the fields the form controls.
 */
package ru.dalvozo.entity.contractor

import java.util.UUID
import javax.inject.Inject
import org.joda.time.DateTime
import ru.dalvozo.entity.contractor.category.ContractorCategory
import ru.dalvozo.entity.contractor.creation.ContractorCreationRequest
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.contractor.ContractorDto
import ru.dalvozo.model.data.database.contractorcategory.ContractorCategoryDto
import ru.dalvozo.model.data.database.contractorcategory.ContractorCategoryDtoMapper
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo
import ru.dalvozo.utils.ext.toServerTimestamp

class ContractorsMapper @Inject constructor(
    private val contractorCategoryDtoMapper: ContractorCategoryDtoMapper
) {

    fun mapContractorCategoryToDto(category: ContractorCategory): ContractorCategoryDto {
        return contractorCategoryDtoMapper.mapperFrom().map(category)
    }

    fun mapContractorCategoryDtoToCategory(categoryDto: ContractorCategoryDto): ContractorCategory {
        return contractorCategoryDtoMapper.mapperTo().map(categoryDto)
    }

    /**
     * Copies the shared fields one to one. Company email, inn, timestamps, creatorId, avatar and
     * the bill and object id lists are left out.
     */
    fun mapContractorDtoToCreateRequest(contractorDto: ContractorDto): ContractorCreationRequest {
        return ContractorCreationRequest(
            id = contractorDto.id,
            email = contractorDto.email,
            title = contractorDto.title,
            descriptionText = contractorDto.descriptionText,
            userTitle = contractorDto.userTitle,
            phone = contractorDto.phone,
            userPhone = contractorDto.userPhone,
            contractorCategoryId = contractorDto.contractorCategoryId,
            companyId = contractorDto.companyId,
            isInvited = contractorDto.isInvited,
            isDeleted = contractorDto.isDeleted
        )
    }

    fun mapContractorCreateInfoToDto(
        contractorCreatingInfo: ContractorCreatingInfo,
        userSession: UserSession
    ): ContractorDto {
        // With no category chosen, contractorCategoryId is an empty string. DateTime.now is called
        // twice, so createdAt and updatedAt can differ slightly.
        return ContractorDto(
            id = UUID.randomUUID().toString(),
            userTitle = "",
            descriptionText = contractorCreatingInfo.description,
            userPhone = "",
            email = contractorCreatingInfo.email,
            companyEmail = "",
            companyId = userSession.companyId,
            contractorCategoryId = contractorCreatingInfo.category?.id.orEmpty(),
            createdAt = DateTime.now().toServerTimestamp(),
            updatedAt = DateTime.now().toServerTimestamp(),
            inn = "",
            creatorId = userSession.userId,
            isInvited = contractorCreatingInfo.isInvited,
            billIds = emptyList(),
            objectIds = emptyList(),
            avatar = "",
            phone = contractorCreatingInfo.phone,
            title = contractorCreatingInfo.name
        )
    }

    fun editContractorDtoWithCreateInfo(
        contractorCreatingInfo: ContractorCreatingInfo,
        contractorDto: ContractorDto
    ): ContractorDto {
        // Id, companyId, creatorId, createdAt and the id lists are kept. For an own contractor the
        // entered name goes into userTitle and title is kept. For example, with title "A" and name
        // "B", title stays "A" and userTitle becomes "B". Otherwise the name replaces title and
        // userTitle is kept.
        return contractorDto.copy(
            descriptionText = contractorCreatingInfo.description,
            email = contractorCreatingInfo.email,
            contractorCategoryId = contractorCreatingInfo.category?.id.orEmpty(),
            updatedAt = DateTime.now().toServerTimestamp(),
            isInvited = contractorCreatingInfo.isInvited,
            phone = contractorCreatingInfo.phone,
            title = if (contractorCreatingInfo.isOwnContractor) {
                contractorDto.title
            } else {
                contractorCreatingInfo.name
            },
            userTitle = if (contractorCreatingInfo.isOwnContractor) {
                contractorCreatingInfo.name
            } else {
                contractorDto.userTitle
            }
        )
    }
}
