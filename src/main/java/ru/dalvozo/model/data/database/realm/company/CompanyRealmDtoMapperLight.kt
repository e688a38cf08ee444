/*
 * Converts between the stored Realm company and the Company entity in both directions through
 * BaseDbMapper's two hooks. Reading delegates to toCompanyLight, and writing builds a new
 * unmanaged record from the entity's fields.
 */
package ru.dalvozo.model.data.database.realm.company

import javax.inject.Inject
import ru.dalvozo.entity.company.Company
import ru.dalvozo.model.data.database.realm.contractor.toContractorLight
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

/**
 * Maps a company without its bills and partners, which stay as ids.
 */
class CompanyRealmDtoMapperLight @Inject constructor() : BaseDbMapper<CompanyDtoRealm, Company>() {

    override fun createMapperTo(): Mapper<CompanyDtoRealm, Company> = Mapper { it.toCompanyLight() }

    /**
     * The record built here has a null creator although creatorId is copied, and its bills and
     * partners lists stay empty even when the id lists are not.
     */
    override fun createMapperFrom(): Mapper<Company, CompanyDtoRealm> = Mapper { from ->
        CompanyDtoRealm(
            id = from.id,
            title = from.title,
            address = from.address,
            email = from.email,
            phone = from.phone,
            requisites = from.requisites,
            userContractorId = from.userContractorId,
            userCategoryType = from.userCategoryType,
            isDeleted = from.isDeleted,
            creatorId = from.creatorId,
            estimateCounter = from.estimateCounter,
            billIds = from.billIds.toRealmList(),
            partnerIds = from.partnerIds.toRealmList(),
            postalCode = from.postalCode,
            region = from.region,
            city = from.city
        )
    }
}

/**
 * billIds and partnerIds are copied into plain Kotlin lists with toList, so the Company holds no
 * RealmList. The creator is converted with toContractorLight, and it stays null when the record
 * has none.
 */
fun CompanyDtoRealm.toCompanyLight() = Company(
    id = id,
    title = title,
    address = address,
    email = email,
    phone = phone,
    requisites = requisites,
    userContractorId = userContractorId,
    userCategoryType = userCategoryType,
    isDeleted = isDeleted,
    creatorId = creatorId,
    creator = creator?.toContractorLight(),
    estimateCounter = estimateCounter,
    billIds = billIds.toList(),
    partnerIds = partnerIds.toList(),
    postalCode = postalCode,
    region = region,
    city = city
)
