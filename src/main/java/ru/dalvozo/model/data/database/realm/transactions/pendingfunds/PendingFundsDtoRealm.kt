/*
 * Stores one pending-funds record in Realm and decides whether it shows up for a search query or a
 * transaction filter. It also turns the record into requests for the server. Each related party is
 * kept twice: as a string id, which the request builders send, and as a linked Realm object, which
 * supplies display titles and tag ids for matching. updateWithCreationInfo rewrites both forms
 * together, so they stay in step after an edit. isQueryMatched and isFilterMatched only read
 * state, so callers may use them in any order.
 */
package ru.dalvozo.model.data.database.realm.transactions.pendingfunds

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.File
import org.joda.time.DateTime
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.BaseTransaction
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.timeperiod.TimePeriod
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionFilterStatus
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType
import ru.dalvozo.utils.ext.containsIgnoreCase
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsCreationInfo
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsRequest
import ru.dalvozo.utils.CodecUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.millisToSeconds

/**
 * Realm needs model classes to be open and to have a no-arg constructor, which the default value
 * on every parameter provides; id is the primary key, so two records with the same id cannot both
 * be stored.
 */
open class PendingFundsDtoRealm(
    @PrimaryKey
    var id: String = "",
    var amount: Double = 0.0,
    var isDeleted: Boolean = false,
    var date: Long = 0L,
    var description: String = "",
    var contractorToId: String = "",
    var contractorFromId: String = "",
    var companyId: String = "",
    var projectId: String = "",
    var verificationStatus: Int = 0,
    var verifierContractorId: String = "",
    var imageLocalIds: RealmList<String> = RealmList(),
    var imageRemoteIds: RealmList<String> = RealmList(),
    var tagIds: RealmList<String> = RealmList(),
    var createdAt: Long = 0L,

    var updatedAt: Long? = null,
    var tags: RealmList<TagDtoRealm> = RealmList(),

    var contractorTo: ContractorDtoRealm? = null,
    var contractorFrom: ContractorDtoRealm? = null,
    var verifierContractor: ContractorDtoRealm? = null,
    var company: CompanyDtoRealm? = null,
    var project: ProjectDtoRealm? = null
) : RealmObject(), BaseTransaction {


    fun getVerificationStatusEnum(): VerificationStatus {
        return VerificationStatus.getStatus(verificationStatus)
    }

    /**
     * Counts PARTNER_VERIFIED, CLIENT_ACCEPTED and CLIENT_DECLINED as confirmed; every other
     * status, including PARTNER_DECLINED, is not.
     */
    fun isConfirmedTransaction(): Boolean {
        return when (getVerificationStatusEnum()) {
            VerificationStatus.PARTNER_VERIFIED, VerificationStatus.CLIENT_ACCEPTED, VerificationStatus.CLIENT_DECLINED -> true
            else -> false
        }
    }

    /**
     * Both bounds are inclusive and compared in epoch millis, so a record dated exactly at
     * timePeriod.to.millis still matches.
     */
    fun isTimePeriodMatched(timePeriod: TimePeriod): Boolean {
        return date >= timePeriod.from.millis && date <= timePeriod.to.millis
    }

    fun hasPendingVerification(): Boolean {
        return getVerificationStatusEnum() == VerificationStatus.NOT_VERIFIED
    }

    /**
     * True only when the partner has verified and the client has not yet accepted or declined.
     */
    fun hasPendingVerificationForClient(): Boolean {
        return getVerificationStatusEnum() == VerificationStatus.PARTNER_VERIFIED
    }

    override fun isProjectTransaction(projectId: String): Boolean {
        return this.projectId == projectId
    }

    /**
     * A null query matches every record; otherwise one case-insensitive hit in either contractor
     * text, the description or the amount is enough.
     */
    fun isQueryMatched(transactionQuery: TransactionQuery?): Boolean {
        if (transactionQuery == null) return true

        val matchedContractorFrom = getContractorFromText(transactionQuery.session).containsIgnoreCase(transactionQuery.query)

        val matchedContractorTo = getContractorToText(transactionQuery.session).containsIgnoreCase(transactionQuery.query)

        val matchedDescription = description.containsIgnoreCase(transactionQuery.query)

        // The amount is matched through Double.toString, so 1500.0 becomes "1500.0": the query
        // "1500" matches, but "1 500" does not.
        val matchedAmount = amount.toString().containsIgnoreCase(transactionQuery.query)

        return matchedContractorFrom || matchedContractorTo || matchedDescription || matchedAmount
    }

    /**
     * When the session user is the sending contractor, their own userTitle is shown; otherwise the
     * contractor's title is used, and a missing linked contractor gives "".
     */
    private fun getContractorFromText(session: UserSession): String {
        return if (session.userId == this.contractorFromId) contractorFrom?.userTitle ?: ""
        else contractorFrom?.title ?: ""
    }

    private fun getContractorToText(session: UserSession): String {
        return if (session.userId == this.contractorToId) contractorTo?.userTitle ?: ""
        else contractorTo?.title ?: ""
    }

    /**
     * A null or default filter lets everything through; otherwise every criterion must pass (AND),
     * and inside a criterion one matching item is enough (OR), with an empty selection passing.
     * Example: tags {A, B} with projects {P} matches a record in P that carries tag B.
     */
    fun isFilterMatched(filter: TransactionFilter?): Boolean {
        if (filter == null || filter.isDefault()) return true

        val matchedTimePeriod = filter.timePeriod()?.let {
            isTimePeriodMatched(it)
        } ?: true

        val matchedTags = if (filter.tags().isEmpty()) {
            true
        } else {
            // Compares against the ids of the linked tags, not tagIds, so the linked tags must be
            // loaded for this to match.
            filter.tags().any { tagFilterItem ->
                this.tags.map { tag -> tag.id }.contains(tagFilterItem.id)
            }
        }

        val matchedBills = if (filter.bills().isEmpty()) {
            true
        } else {
            // Selecting any bill in the filter hides every pending-funds record.
            false // Нет bills у PendingFunds
        }

        val matchedProjects = if (filter.projects().isEmpty()) {
            true
        } else {
            filter.projects().any { projectId ->
                isProjectTransaction(projectId)
            }
        }

        val matchedTransactionStatuses = if (filter.transactionStatuses().isEmpty()) {
            true
        } else {
            filter.transactionStatuses().any {
                when (it) {
                    TransactionFilterStatus.CLIENT_ACCEPTED -> this.getVerificationStatusEnum() == VerificationStatus.CLIENT_ACCEPTED
                    TransactionFilterStatus.PARTNER_VERIFIED -> this.getVerificationStatusEnum() == VerificationStatus.PARTNER_VERIFIED
                    TransactionFilterStatus.NOT_VERIFIED -> this.getVerificationStatusEnum() == VerificationStatus.NOT_VERIFIED
                    // DECLINED covers a decline by either the client or the partner.
                    TransactionFilterStatus.DECLINED -> this.getVerificationStatusEnum() == VerificationStatus.CLIENT_DECLINED || this.getVerificationStatusEnum() == VerificationStatus.PARTNER_DECLINED
                }
            }
        }

        // A non-empty type selection passes only if it includes PENDING_FUNDS.
        val matchedTxTypeFilters = if (filter.transactionTypes().isEmpty()) true
        else filter.transactionTypes().any { it == TransactionFilterType.PENDING_FUNDS }

        return matchedTimePeriod && matchedTags && matchedBills && matchedProjects && matchedTransactionStatuses && matchedTxTypeFilters
    }

    /**
     * Field names for Realm queries; they must equal the property names. FIELD_CREATED_ID points
     * to createdAt, and FIELD_TAG_PROJECT_ID is a link path through tags.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_IS_DELETED = "isDeleted"
        const val FIELD_CREATED_ID = "createdAt"
        const val FIELD_PROJECT_ID = "projectId"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_CONTRACTOR_FROM_ID = "contractorFromId"
        const val FIELD_TAG_PROJECT_ID = "tags.projectId"
    }
}

/**
 * Builds the full request: date and updatedAt are converted from millis to seconds, tags come from
 * tagIds, and a null or empty image set sends images as null, while otherwise each file is
 * Base64-encoded.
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
 * Carries only the id, the verification fields and updatedAt, so a verification change can be sent
 * without resending the record's content.
 */
fun PendingFundsDtoRealm.toVerificationRequest() = PendingFundsRequest(
    id = id,
    verificationStatus = verificationStatus,
    verifierContractorId = verifierContractorId,
    updatedAt = updatedAt?.let { millisToSeconds(it) }
)

/**
 * Replaces the editable fields and leaves id, isDeleted, companyId, createdAt and the image id
 * lists as they were. For a managed Realm object, this must run inside a write transaction.
 */
fun PendingFundsDtoRealm.updateWithCreationInfo(pendingFundsCreationInfo: PendingFundsCreationInfo) = apply {
    this.amount = pendingFundsCreationInfo.amount
    this.date = pendingFundsCreationInfo.date.millis
    this.description = pendingFundsCreationInfo.description.orEmpty()
    // A null contractor or project gives an empty id together with a null link, so both forms
    // agree.
    this.contractorToId = pendingFundsCreationInfo.contractorTo?.id.orEmpty()
    this.contractorTo = pendingFundsCreationInfo.contractorTo
    this.projectId = pendingFundsCreationInfo.project?.id.orEmpty()
    this.project = pendingFundsCreationInfo.project
    this.contractorFromId = pendingFundsCreationInfo.contractorFrom?.id.orEmpty()
    this.contractorFrom = pendingFundsCreationInfo.contractorFrom
    this.tagIds = pendingFundsCreationInfo.tags.map { tag -> tag.id }.toRealmList()
    this.tags = pendingFundsCreationInfo.tags.toRealmList()
    // Stamps the edit time and clears the verifier and the status code, so an edited record has to
    // be verified again.
    this.updatedAt = DateTime.now().millis
    this.verifierContractorId = ""
    this.verifierContractor = null
    this.verificationStatus = 0
}
