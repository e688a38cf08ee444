/*
 * Builds a stored income from a server response inside a RealmUtils transaction. The company comes
 * from the session in Prefs, dates pass through secondsToMillis, and related records are linked by
 * id lookups made during the call. Dividend receivers are added after construction, with amounts
 * derived from the income.
 */
package ru.dalvozo.model.data.database.realm.transactions.income

import javax.inject.Inject
import ru.dalvozo.entity.transaction.income.IncomeResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorincomeprofit.ContractorIncomeProfitDto
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.secondsToMillis
import ru.dalvozo.utils.mapper.DbMapper

/**
 * The income belongs to the session's company and is linked to the stored records; each
 * receiver's amount is its percent of the income.
 */
class IncomeResponseMapper @Inject constructor(
    private val prefs: Prefs
) : DbMapper<IncomeResponse, IncomeDtoRealm>() {

    /**
     * A null id yields an empty stored id and a null link. Null tags yield empty id and link
     * lists, and a null createdAt becomes 0L.
     */
    override fun map(from: IncomeResponse) = RealmUtils.transaction { _ ->
        val companyId = prefs.userSession.companyId
        // Returns null for a null id without querying; it is reused for the creator, payer,
        // verifier and each receiver.
        val contractorOf = { id: String? -> id?.let { findItemById(ContractorDtoRealm::class.java, it) } }
        IncomeDtoRealm(
            id = from.id,
            description = from.description.orEmpty(),
            projectId = from.projectId.orEmpty(),
            amount = from.amount,
            creatorId = from.creatorId.orEmpty(),
            companyId = companyId,
            payerId = from.payerId.orEmpty(),
            isDeleted = from.isDeleted,
            date = secondsToMillis(from.date),
            createdAt = from.createdAt?.let { secondsToMillis(it) } ?: 0L,
            updatedAt = from.updatedAt?.let { secondsToMillis(it) },
            verificationStatus = from.verificationStatus,
            verifierContractorId = from.verifierContractorId.orEmpty(),
            tagIds = from.tags.orEmpty().toRealmList(),
            company = findItemById(CompanyDtoRealm::class.java, companyId),
            creator = contractorOf(from.creatorId),
            payer = contractorOf(from.payerId),
            project = from.projectId?.let { findItemById(ProjectDtoRealm::class.java, it) },
            verifierContractor = contractorOf(from.verifierContractorId),
            tags = findItemByIds(TagDtoRealm::class.java, from.tags.orEmpty()).toRealmList()
        ).apply {
            // Set inside apply because each receiver needs the built income as its back-reference
            // and reads that income's amount. The amount is amount * percent / 100: an income of
            // 20000.0 with a 15 percent receiver gives 3000.0.
            incomeDividendReceivers = from.incomeDividendReceivers.orEmpty().map {
                ContractorIncomeProfitDto(it.contractorId, contractorOf(it.contractorId), it.percent, amount * it.percent / 100, this)
            }.toRealmList()
        }
    }
}
