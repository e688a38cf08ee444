/*
 * Converts a PaymentResponse into a PaymentDtoRealm for storage. Values are copied with null
 * strings turned into "" and times converted from seconds to milliseconds. Each id is also
 * resolved to its stored record inside the RealmUtils.transaction block.
 */
package ru.dalvozo.model.data.database.realm.transactions.payment

import javax.inject.Inject
import ru.dalvozo.entity.transaction.payment.PaymentResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.secondsToMillis
import ru.dalvozo.utils.mapper.DbMapper

/**
 * The payment belongs to the session's company and is linked to the stored records.
 */
class PaymentResponseMapper @Inject constructor(
    private val prefs: Prefs
) : DbMapper<PaymentResponse, PaymentDtoRealm>() {

    override fun map(from: PaymentResponse) = RealmUtils.transaction { _ ->
        val companyId = prefs.userSession.companyId
        // A null id gives null without a lookup; any other id gives the result of findItemById.
        val contractorOf = { id: String? -> id?.let { findItemById(ContractorDtoRealm::class.java, it) } }
        // imageLocalIds is not set, so a mapped payment starts with an empty list. A missing
        // createdAt becomes 0, while a missing updatedAt stays null.
        PaymentDtoRealm(
            id = from.id,
            companyId = companyId,
            description = from.description.orEmpty(),
            date = secondsToMillis(from.date),
            creatorId = from.creatorId.orEmpty(),
            amount = from.amount,
            senderId = from.senderId.orEmpty(),
            receiverId = from.receiverId.orEmpty(),
            receiverType = from.receiverType,
            projectId = from.projectId.orEmpty(),
            isDeleted = from.isDeleted,
            createdAt = from.createdAt?.let { secondsToMillis(it) } ?: 0L,
            updatedAt = from.updatedAt?.let { secondsToMillis(it) },
            verificationStatus = from.verificationStatus,
            verifierContractorId = from.verifierContractorId.orEmpty(),
            tagIds = from.tags.orEmpty().toRealmList(),
            imageRemoteIds = from.images.orEmpty().toRealmList(),
            company = findItemById(CompanyDtoRealm::class.java, companyId),
            creator = contractorOf(from.creatorId),
            project = from.projectId?.let { findItemById(ProjectDtoRealm::class.java, it) },
            receiver = contractorOf(from.receiverId),
            sender = contractorOf(from.senderId),
            verifierContractor = contractorOf(from.verifierContractorId),
            tags = findItemByIds(TagDtoRealm::class.java, from.tags.orEmpty()).toRealmList()
        )
    }
}
