/*
 * Realm record of an income, holding ids beside the linked company, creator, payer, project,
 * verifier and tags. It also holds the dividend receivers with their shares. Its methods read the
 * verification state from the stored integer, tell agent money from client money by the payer's
 * role, and test the income against a text search or the shared transaction filter rule. The
 * companion constants name stored fields for queries.
 */
package ru.dalvozo.model.data.database.realm.transactions.income

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorincomeprofit.ContractorIncomeProfitDto
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.BaseTransaction
import ru.dalvozo.model.data.database.realm.transactions.isConfirmed
import ru.dalvozo.model.data.database.realm.transactions.isTransactionFilterMatched
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType
import ru.dalvozo.utils.ext.containsIgnoreCase

/**
 * Money the payer gave the creator, for a project or for the company.
 */
open class IncomeDtoRealm(
    @PrimaryKey
    var id: String = "",
    var description: String = "",
    var projectId: String = "",
    var amount: Double = 0.0,
    var creatorId: String = "",
    var companyId: String = "",
    var payerId: String = "",
    var isDeleted: Boolean = false,
    var isRead: Boolean = false,
    var date: Long = 0L,
    var createdAt: Long = 0L,
    var updatedAt: Long? = null,
    var verificationStatus: Int = 0,
    var verifierContractorId: String = "",
    var tagIds: RealmList<String> = RealmList(),
    var company: CompanyDtoRealm? = null,
    var creator: ContractorDtoRealm? = null,
    var payer: ContractorDtoRealm? = null,
    var project: ProjectDtoRealm? = null,
    var verifierContractor: ContractorDtoRealm? = null,
    var tags: RealmList<TagDtoRealm> = RealmList(),
    var incomeDividendReceivers: RealmList<ContractorIncomeProfitDto> = RealmList()
) : RealmObject(), BaseTransaction {

    /**
     * Converts the stored integer with VerificationStatus.getStatus; the status checks below all
     * read through it.
     */
    fun getVerificationStatusEnum(): VerificationStatus = VerificationStatus.getStatus(verificationStatus)

    /**
     * True for PARTNER_VERIFIED, CLIENT_ACCEPTED or CLIENT_DECLINED.
     */
    val isConfirmedTransaction: Boolean
        get() = getVerificationStatusEnum().isConfirmed()

    /**
     * Money paid in by someone other than a client, which goes to a project through its tag.
     */
    val isAgentMoney: Boolean
        get() = payer != null && payer?.categoryRole != UserCompanyRole.CLIENT

    /**
     * Only NOT_VERIFIED counts as pending. A PARTNER_DECLINED income is therefore neither pending
     * nor confirmed.
     */
    fun hasPendingVerification(): Boolean = getVerificationStatusEnum() == VerificationStatus.NOT_VERIFIED

    /**
     * Plain string equality with the stored projectId, so an empty projectId matches only an empty
     * argument.
     */
    override fun isProjectTransaction(projectId: String): Boolean = this.projectId == projectId

    /**
     * A null query matches every income. Otherwise the payer name, creator name, description and
     * amount are checked with containsIgnoreCase. The amount is compared as Double.toString text,
     * such as "2500.0" for 2500.0.
     */
    fun isQueryMatched(query: TransactionQuery?): Boolean = query == null ||
            payer.nameFor(query.session).containsIgnoreCase(query.query) ||
            creator.nameFor(query.session).containsIgnoreCase(query.query) ||
            description.containsIgnoreCase(query.query) ||
            amount.toString().containsIgnoreCase(query.query)

    /**
     * Uses the stored tagIds and the type INCOME, and passes null as the bill id. A non-empty bill
     * filter therefore passes an income only if that filter holds null.
     */
    fun isFilterMatched(filter: TransactionFilter?): Boolean = isTransactionFilterMatched(
        filter, TransactionFilterType.INCOME, date, tagIds, null, getVerificationStatusEnum(), ::isProjectTransaction
    )

    /**
     * Realm query field names; each must equal its property name.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"
        const val FIELD_PROJECT_ID = "projectId"
        const val FIELD_CREATOR_ID = "creatorId"
    }
}
