/*
 * Realm record of an estimate, with its cost figures and service items. It links to its company,
 * project, client, bill, creator and verifier. Its methods derive the verification state from the
 * stored integer and decide whether the estimate matches a text search or a transaction filter,
 * the latter through the shared isTransactionFilterMatched rule. The companion constants name
 * stored fields for queries.
 */
package ru.dalvozo.model.data.database.realm.transactions.estimate

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.BaseTransaction
import ru.dalvozo.model.data.database.realm.transactions.isConfirmed
import ru.dalvozo.model.data.database.realm.transactions.isTransactionFilterMatched
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDtoRealm
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType
import ru.dalvozo.utils.ext.containsIgnoreCase

/**
 * An estimate of the services a project's bill takes, made for the client.
 */
open class EstimateDtoRealm(
    @PrimaryKey
    var id: String = "",
    var companyId: String = "",
    var projectId: String = "",
    var creatorId: String = "",
    var clientId: String = "",
    var billId: String = "",
    var isDeleted: Boolean = false,
    var date: Long = 0L,
    var createdAt: Long = 0L,
    var updatedAt: Long? = null,
    var description: String = "",
    var expense: Double = 0.0,
    var realExpense: Double = 0.0,
    var tax: Double = 0.0,
    var profit: Double = 0.0,
    var profitPercent: Double = 0.0,
    var verificationStatus: Int = 0,
    var verifierContractorId: String = "",
    var imageRemoteIds: RealmList<String> = RealmList(),
    var serviceItems: RealmList<ServiceItemDtoRealm> = RealmList(),
    var company: CompanyDtoRealm? = null,
    var verifierContractor: ContractorDtoRealm? = null,
    var project: ProjectDtoRealm? = null,
    var client: ContractorDtoRealm? = null,
    var bill: BillDtoRealm? = null,
    var creator: ContractorDtoRealm? = null
) : RealmObject(), BaseTransaction {

    /**
     * Converts the stored integer with VerificationStatus.getStatus; every status check below
     * reads through it.
     */
    fun getVerificationStatusEnum(): VerificationStatus = VerificationStatus.getStatus(verificationStatus)

    /**
     * True for PARTNER_VERIFIED, CLIENT_ACCEPTED or CLIENT_DECLINED, and false for
     * PARTNER_DECLINED and NOT_VERIFIED.
     */
    val isConfirmedTransaction: Boolean
        get() = getVerificationStatusEnum().isConfirmed()

    fun hasPendingVerification(): Boolean = getVerificationStatusEnum() == VerificationStatus.NOT_VERIFIED

    /**
     * Exact string comparison, so an estimate whose projectId is empty matches only an empty
     * argument.
     */
    override fun isProjectTransaction(projectId: String): Boolean = this.projectId == projectId

    /**
     * A null query matches every estimate. Otherwise the client name, creator name, description
     * and expense are checked with containsIgnoreCase. Names come from nameFor, so the user's own
     * contractor is searched by userTitle. expense is searched in its Double.toString form, so
     * 1500.0 is the text "1500.0".
     */
    fun isQueryMatched(query: TransactionQuery?): Boolean = query == null ||
            client.nameFor(query.session).containsIgnoreCase(query.query) ||
            creator.nameFor(query.session).containsIgnoreCase(query.query) ||
            description.containsIgnoreCase(query.query) ||
            expense.toString().containsIgnoreCase(query.query)

    /**
     * Passes an empty tag list, so any filter that names tags rejects every estimate. The
     * estimate's billId does take part in the bill criterion.
     */
    fun isFilterMatched(filter: TransactionFilter?): Boolean = isTransactionFilterMatched(
        filter, TransactionFilterType.ESTIMATE, date, emptyList(), billId, getVerificationStatusEnum(), ::isProjectTransaction
    )

    /**
     * Field names for Realm queries; each must equal its property name.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"
        const val FIELD_PROJECT_ID = "projectId"
        const val FIELD_BILL_ID = "billId"
    }
}
