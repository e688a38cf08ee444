/*
 * Builds a stored estimate from a server response inside a RealmUtils transaction. The company
 * comes from the session in Prefs, and dates go through secondsToMillis. Each service item is
 * converted by ServiceItemResponseMapper, and related records are linked by id lookups made during
 * the call.
 */
package ru.dalvozo.model.data.database.realm.transactions.estimate

import javax.inject.Inject
import ru.dalvozo.entity.transaction.estimate.EstimateResponse
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.secondsToMillis
import ru.dalvozo.utils.mapper.DbMapper

/**
 * The estimate belongs to the session's company and is linked to the stored records.
 */
class EstimateResponseMapper @Inject constructor(
    private val prefs: Prefs,
    private val serviceItemResponseMapper: ServiceItemResponseMapper
) : DbMapper<EstimateResponse, EstimateDtoRealm>() {

    /**
     * Stored ids use orEmpty while lookups use the raw id, so a null id gives an empty stored id
     * and a null link. A null createdAt becomes 0L, and null images or service items become empty
     * lists.
     */
    override fun map(from: EstimateResponse) = RealmUtils.transaction { _ ->
        val companyId = prefs.userSession.companyId
        // Shared by the verifier, client and creator lookups; it returns null for a null id
        // without querying.
        val contractorOf = { id: String? -> id?.let { findItemById(ContractorDtoRealm::class.java, it) } }
        // The service items are built before the estimate, with one call of
        // serviceItemResponseMapper.map per item, in response order.
        EstimateDtoRealm(
            id = from.id,
            companyId = companyId,
            projectId = from.projectId.orEmpty(),
            creatorId = from.creatorId.orEmpty(),
            clientId = from.clientId.orEmpty(),
            billId = from.billId.orEmpty(),
            isDeleted = from.isDeleted,
            date = secondsToMillis(from.date),
            createdAt = from.createdAt?.let { secondsToMillis(it) } ?: 0L,
            updatedAt = from.updatedAt?.let { secondsToMillis(it) },
            description = from.description.orEmpty(),
            expense = from.expense,
            realExpense = from.realExpense,
            tax = from.tax,
            profit = from.profit,
            profitPercent = from.profitPercent,
            verificationStatus = from.verificationStatus,
            verifierContractorId = from.verifierContractorId.orEmpty(),
            imageRemoteIds = from.images.orEmpty().toRealmList(),
            serviceItems = from.serviceItems.orEmpty().map { serviceItemResponseMapper.map(it) }.toRealmList(),
            company = findItemById(CompanyDtoRealm::class.java, companyId),
            verifierContractor = contractorOf(from.verifierContractorId),
            project = from.projectId?.let { findItemById(ProjectDtoRealm::class.java, it) },
            client = contractorOf(from.clientId),
            bill = from.billId?.let { findItemById(BillDtoRealm::class.java, it) },
            creator = contractorOf(from.creatorId)
        )
    }
}
