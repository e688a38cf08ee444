/*
 * Builds a Realm company record from a backend company response inside RealmUtils.transaction. Ids
 * in the response are resolved against stored records with findItemById and findItemByIds.
 */
package ru.dalvozo.model.data.database.realm.company

import javax.inject.Inject
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.mapper.DbMapper

/**
 * Links the company to its stored creator, bills and partners.
 */
class CompanyResponseMapper @Inject constructor() : DbMapper<CompanyResponse, CompanyDtoRealm>() {

    /**
     * Nullable text fields fall back to empty strings, and absent id lists fall back to empty
     * lists. userContractorId, userCategoryType and creatorId are taken as they come, with no
     * fallback. billIds and partnerIds keep every id from the response, while bills and partners
     * hold only what findItemByIds returns for those ids.
     */
    override fun map(from: CompanyResponse) = RealmUtils.transaction { _ ->
        CompanyDtoRealm(
            id = from.id,
            title = from.title.orEmpty(),
            address = from.address.orEmpty(),
            email = from.email.orEmpty(),
            phone = from.phone.orEmpty(),
            requisites = from.requisites.orEmpty(),
            userContractorId = from.userContractorId,
            userCategoryType = from.userCategoryType,
            isDeleted = from.isDeleted,
            creatorId = from.creatorId,
            creator = findItemById(ContractorDtoRealm::class.java, from.creatorId),
            estimateCounter = from.estimateCounter,
            billIds = from.billIds.orEmpty().toRealmList(),
            bills = findItemByIds(BillDtoRealm::class.java, from.billIds.orEmpty()).toRealmList(),
            partnerIds = from.partnerIds.orEmpty().toRealmList(),
            partners = findItemByIds(ContractorDtoRealm::class.java, from.partnerIds.orEmpty()).toRealmList(),
            postalCode = from.postalCode.orEmpty(),
            region = from.region.orEmpty(),
            city = from.city.orEmpty()
        )
    }
}
