/*
 * Turns a pending-funds response into a PendingFundsDtoRealm, pairing each raw id with the
 * contractor, project, tag and company objects looked up by that id. All lookups and the
 * construction run inside one RealmUtils.transaction call. Missing optional ids end up as empty
 * strings in the id fields and as null links. Timestamps arrive in seconds and are stored as
 * milliseconds.
 */
package ru.dalvozo.model.data.database.realm.transactions.pendingfunds

import javax.inject.Inject
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.secondsToMillis
import ru.dalvozo.utils.mapper.DbMapper

class PendingFundsResponseMapper @Inject constructor(
    private val prefs: Prefs
) : DbMapper<PendingFundsResponse, PendingFundsDtoRealm>() {

    /**
     * The transaction block returns an untyped result, which the cast at the end turns back into
     * PendingFundsDtoRealm.
     */
    override fun map(from: PendingFundsResponse) = RealmUtils.transaction { _ ->
        val contractorTo = findItemById(ContractorDtoRealm::class.java, from.contractorTo)
        val contractorFrom = findItemById(ContractorDtoRealm::class.java, from.contractorFrom)
        // The verifier and the project are optional. With no id, no lookup happens and the link
        // stays null, while the matching id field below is written as an empty string.
        val verifierContractor = from.verifierContractorId?.let { id ->
            findItemById(ContractorDtoRealm::class.java, id)
        }
        val project = from.projectId?.let { id -> findItemById(ProjectDtoRealm::class.java, id) }
        val tags = findItemByIds(TagDtoRealm::class.java, from.tags)
        // The company comes from the current user session, not from the response, so every record
        // mapped here is tied to the signed-in user's company.
        val companyId = prefs.userSession.companyId
        val company = findItemById(CompanyDtoRealm::class.java, companyId)

        // Both ids and links are kept. tagIds copies every id from the response, while tags holds
        // only what findItemByIds returned for them.
        PendingFundsDtoRealm(
            id = from.id,
            amount = from.amount,
            date = secondsToMillis(from.date),
            description = from.description.orEmpty(),
            contractorToId = from.contractorTo,
            contractorFromId = from.contractorFrom,
            companyId = companyId,
            projectId = from.projectId.orEmpty(),
            verificationStatus = from.verificationStatus,
            tagIds = from.tags.toRealmList(),
            imageRemoteIds = from.images.toRealmList(),
            isDeleted = from.isDeleted,
            verifierContractorId = from.verifierContractorId.orEmpty(),
            updatedAt = from.updatedAt?.let { secondsToMillis(it) },
            tags = tags.toRealmList(),
            contractorTo = contractorTo,
            contractorFrom = contractorFrom,
            verifierContractor = verifierContractor,
            company = company,
            project = project
        )
    } as PendingFundsDtoRealm
}
