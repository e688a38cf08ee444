/*
 * Builds a Realm project record from a backend project response inside RealmUtils.transaction,
 * resolving the company, people, bills and partners against stored records.
 */
package ru.dalvozo.model.data.database.realm.project

import javax.inject.Inject
import ru.dalvozo.entity.objects.ProjectResponse
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorpercent.toContractorPercentDto
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.secondsToMillis
import ru.dalvozo.utils.mapper.DbMapper

/**
 * Links the project to its stored company, people and bills; server seconds become milliseconds.
 */
class ProjectResponseMapper @Inject constructor() : DbMapper<ProjectResponse, ProjectDtoRealm>() {

    /**
     * Turns a nullable id into the stored contractor, skipping the lookup for null. It serves
     * creator, contractor and manager alike.
     */
    override fun map(from: ProjectResponse) = RealmUtils.transaction { _ ->
        val contractorOf = { id: String? -> id?.let { findItemById(ContractorDtoRealm::class.java, it) } }
        // isCompanyProject is not passed, so every project mapped here keeps the default false.
        // Absent times become 0 and present ones go through secondsToMillis. Partner ids come from
        // the response's partners list. Each bill profit is rebuilt from its id, billId and
        // percent. Dividend receivers go through toContractorPercentDto, which links each one to
        // its stored contractor.
        ProjectDtoRealm(
            companyId = from.companyId.orEmpty(),
            name = from.name.orEmpty(),
            id = from.id,
            createdAt = from.createdAt?.let { secondsToMillis(it) } ?: 0L,
            deadline = from.deadline?.let { secondsToMillis(it) } ?: 0L,
            tax = from.tax ?: 0.0,
            address = from.address.orEmpty(),
            square = from.square ?: 0.0,
            photo = from.photo.orEmpty(),
            isDeleted = from.isDeleted,
            isPaid = from.isPaid,
            company = from.companyId?.let { findItemById(CompanyDtoRealm::class.java, it) },
            creatorId = from.creatorId.orEmpty(),
            creator = contractorOf(from.creatorId),
            contractorId = from.contractorId.orEmpty(),
            contractor = contractorOf(from.contractorId),
            billIds = from.billIds.orEmpty().toRealmList(),
            bills = findItemByIds(BillDtoRealm::class.java, from.billIds.orEmpty()).toRealmList(),
            partnerIds = from.partners.orEmpty().toRealmList(),
            partners = findItemByIds(ContractorDtoRealm::class.java, from.partners.orEmpty()).toRealmList(),
            billProfits = from.billProfitList.orEmpty().map { BillProfitDtoRealm(it.id, it.billId, it.percent) }.toRealmList(),
            managerId = from.managerId.orEmpty(),
            manager = contractorOf(from.managerId),
            incomeDividendReceivers = from.incomeDividendReceivers.orEmpty().map { it.toContractorPercentDto() }.toRealmList(),
            videoStream = from.videoStream.orEmpty()
        )
    }
}
