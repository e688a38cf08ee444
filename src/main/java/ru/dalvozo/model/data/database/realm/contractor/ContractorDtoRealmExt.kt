/*
 * Extension functions on the stored contractor. Two build outgoing objects, a Contractor entity
 * and a backend creation request, and one updates the record in place from the creation form.
 */
package ru.dalvozo.model.data.database.realm.contractor

import ru.dalvozo.entity.contractor.Contractor
import ru.dalvozo.entity.contractor.creation.ContractorCreationRequest
import ru.dalvozo.model.data.database.realm.contractorcategory.toContractorCategory
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo

/**
 * Copies fields one to one and converts the category. The linked company is not carried over; only
 * companyId is.
 */
fun ContractorDtoRealm.toContractorLight() = Contractor(
    id = id,
    title = title,
    userTitle = userTitle,
    description = description,
    phone = phone,
    userPhone = userPhone,
    email = email,
    companyEmail = companyEmail,
    isDeleted = isDeleted,
    companyId = companyId,
    categoryId = categoryId,
    inn = inn,
    creatorId = creatorId,
    isActivated = isActivated,
    isInvited = isInvited,
    category = category?.toContractorCategory(),
    avatar = avatar
)

/**
 * description goes out as descriptionText and categoryId as contractorCategoryId. companyEmail,
 * inn, creatorId, isActivated and avatar are not sent.
 */
fun ContractorDtoRealm.toCreateRequest() = ContractorCreationRequest(
    id = id,
    email = email,
    title = title,
    descriptionText = description,
    userTitle = userTitle,
    phone = phone,
    userPhone = userPhone,
    contractorCategoryId = categoryId,
    companyId = companyId,
    isInvited = isInvited,
    isDeleted = isDeleted
)

/**
 * The user names their own contractor in userTitle; other contractors are named in title.
 */
fun ContractorDtoRealm.updateWithCreationInfo(info: ContractorCreatingInfo) = apply {
    // apply returns the same record so calls can chain. If the record is managed by Realm, this
    // has to run inside a write transaction.
    description = info.description
    email = info.email
    phone = info.phone
    isInvited = info.isInvited
    // With no category chosen, categoryId becomes an empty string and category becomes null, so
    // the two fields agree.
    categoryId = info.category?.id.orEmpty()
    category = info.category
    if (info.isOwnContractor) {
        userTitle = info.name
    } else {
        title = info.name
    }
}
