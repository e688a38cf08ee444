package ru.dalvozo.model.data.database.realm.transactions.pendingfunds

import java.io.File
import org.joda.time.DateTime
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsCreationInfo
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsRequest
import ru.dalvozo.utils.CodecUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.millisToSeconds

/**
 * Stored times are in milliseconds and the request takes seconds. An empty image set is sent as
 * null, the same as no set, and each file becomes a Base64 string.
 */
fun PendingFundsDtoRealm.createPendingFundsRequest(
    images: Set<File>? = null
) = PendingFundsRequest(
    id = id,
    amount = amount,
    projectId = projectId,
    date = millisToSeconds(date),
    description = description,
    companyId = companyId,
    contractorFrom = contractorFromId,
    contractorTo = contractorToId,
    tags = tagIds,
    verificationStatus = verificationStatus,
    isDeleted = isDeleted,
    images = images?.takeIf { it.isNotEmpty() }
        ?.map { file -> CodecUtils.imageToBase64(file) },
    updatedAt = updatedAt?.let { millisToSeconds(it) }
)

/**
 * Carries only the id, verification fields and updatedAt. Every other request field keeps its
 * default.
 */
fun PendingFundsDtoRealm.toVerificationRequest() = PendingFundsRequest(
    id = id,
    verificationStatus = verificationStatus,
    verifierContractorId = verifierContractorId,
    updatedAt = updatedAt?.let { millisToSeconds(it) }
)

/**
 * Each linked id is written next to its object so the two stay in step. A missing contractor or
 * project leaves an empty id.
 */
fun PendingFundsDtoRealm.updateWithCreationInfo(pendingFundsCreationInfo: PendingFundsCreationInfo) = apply {
    this.amount = pendingFundsCreationInfo.amount
    this.date = pendingFundsCreationInfo.date.millis
    this.description = pendingFundsCreationInfo.description.orEmpty()
    this.contractorToId = pendingFundsCreationInfo.contractorTo?.id.orEmpty()
    this.contractorTo = pendingFundsCreationInfo.contractorTo
    this.projectId = pendingFundsCreationInfo.project?.id.orEmpty()
    this.project = pendingFundsCreationInfo.project
    this.contractorFromId = pendingFundsCreationInfo.contractorFrom?.id.orEmpty()
    this.contractorFrom = pendingFundsCreationInfo.contractorFrom
    this.tagIds = pendingFundsCreationInfo.tags.map { tag -> tag.id }.toRealmList()
    this.tags = pendingFundsCreationInfo.tags.toRealmList()
    // Editing resets verification: the verifier is cleared, the status returns to 0, and updatedAt
    // is set to the current time in milliseconds.
    this.updatedAt = DateTime.now().millis
    this.verifierContractorId = ""
    this.verificationStatus = 0
}
