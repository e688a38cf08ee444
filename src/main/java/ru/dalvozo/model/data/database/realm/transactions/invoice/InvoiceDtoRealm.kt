/*
 * Realm record of an invoice, with its money figures and ids. It links to its company, creator,
 * project, payer, receiver, bill, paying payment and verifier, and holds tags, service items,
 * receipt items and two kinds of receivers. Its methods read the verification state, the payer's
 * role and the linked payment, check whether a contractor has a share, and match the invoice
 * against a text search or the shared transaction filter. The companion constants name stored
 * fields for Realm queries.
 */
package ru.dalvozo.model.data.database.realm.transactions.invoice

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractormarkup.ContractorMarkupDto
import ru.dalvozo.model.data.database.realm.contractorprofit.ContractorProfitDto
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.BaseTransaction
import ru.dalvozo.model.data.database.realm.transactions.isConfirmed
import ru.dalvozo.model.data.database.realm.transactions.isTransactionFilterMatched
import ru.dalvozo.model.data.database.realm.transactions.nameFor
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.ReceiptItemDto
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDtoRealm
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType
import ru.dalvozo.utils.ext.containsIgnoreCase

/**
 * An invoice: the receiver (contractor) is paid by the payer; expense is what the payer is
 * charged, realExpense what the work really cost, profit the bill's profitability on it, tax the
 * tax. payment is the payment that paid it.
 */
open class InvoiceDtoRealm(
    @PrimaryKey
    var id: String = "",
    var companyId: String = "",
    var description: String = "",
    var projectId: String = "",
    var creatorId: String = "",
    var expense: Double = 0.0,
    var realExpense: Double = 0.0,
    var profit: Double = 0.0,
    var profitPercent: Double = 0.0,
    var tax: Double = 0.0,
    var payerId: String = "",
    var paymentId: String = "",
    var receiverId: String = "",
    var billId: String = "",
    var isDeleted: Boolean = false,
    var date: Long = 0L,
    var createdAt: Long = 0L,
    var updatedAt: Long? = null,
    var verificationStatus: Int = 0,
    var verifierContractorId: String = "",
    var qrCode: String = "",
    var tagIds: RealmList<String> = RealmList(),
    var imageLocalIds: RealmList<String> = RealmList(),
    var imageRemoteIds: RealmList<String> = RealmList(),
    var company: CompanyDtoRealm? = null,
    var creator: ContractorDtoRealm? = null,
    var project: ProjectDtoRealm? = null,
    var payer: ContractorDtoRealm? = null,
    var payment: PaymentDtoRealm? = null,
    var receiver: ContractorDtoRealm? = null,
    var bill: BillDtoRealm? = null,
    var verifierContractor: ContractorDtoRealm? = null,
    var tags: RealmList<TagDtoRealm> = RealmList(),
    var serviceItems: RealmList<ServiceItemDtoRealm> = RealmList(),
    var dividendReceivers: RealmList<ContractorProfitDto> = RealmList(),
    var profitabilityReceivers: RealmList<ContractorMarkupDto> = RealmList(),
    var receiptItems: RealmList<ReceiptItemDto> = RealmList()
) : RealmObject(), BaseTransaction {

    // Converts the stored integer with VerificationStatus.getStatus; all status checks below read
    // through it.
    fun getVerificationStatusEnum(): VerificationStatus = VerificationStatus.getStatus(verificationStatus)

    // True for PARTNER_VERIFIED, CLIENT_ACCEPTED or CLIENT_DECLINED; a PARTNER_DECLINED invoice is
    // not confirmed.
    val isConfirmedTransaction: Boolean
        get() = getVerificationStatusEnum().isConfirmed()

    // Only NOT_VERIFIED is pending, so a declined invoice is never pending, and a PARTNER_DECLINED
    // one is not confirmed either.
    fun hasPendingVerification(): Boolean = getVerificationStatusEnum() == VerificationStatus.NOT_VERIFIED

    /**
     * The role of the contractor the invoice is billed to.
     */
    val role: UserCompanyRole
        get() = payer?.categoryRole ?: UserCompanyRole.UNKNOWN

    /**
     * The payments made against this invoice.
     */
    val paymentDocuments: List<PaymentDtoRealm>
        get() = listOfNotNull(payment)

    /**
     * Paid by a payment that is kept with it.
     */
    fun hasEmbeddedPayment(): Boolean = paymentId.isNotEmpty() && payment?.isDeleted == false

    // True when the contractor appears in either dividendReceivers or profitabilityReceivers; two
    // empty lists give false.
    fun hasContractorProfitOrDividend(contractorId: String): Boolean =
        dividendReceivers.any { it.contractorId == contractorId } || profitabilityReceivers.any { it.contractorId == contractorId }

    // Plain string equality with the stored projectId, so an empty argument matches only invoices
    // whose projectId is empty.
    override fun isProjectTransaction(projectId: String): Boolean = this.projectId == projectId

    // A null query matches every invoice. Otherwise the payer name, receiver name, description and
    // expense are checked with containsIgnoreCase. Unlike estimates and incomes, the creator is
    // not searched. The expense is compared as Double.toString text, so 980.5 is "980.5".
    fun isQueryMatched(query: TransactionQuery?): Boolean = query == null ||
            payer.nameFor(query.session).containsIgnoreCase(query.query) ||
            receiver.nameFor(query.session).containsIgnoreCase(query.query) ||
            description.containsIgnoreCase(query.query) ||
            expense.toString().containsIgnoreCase(query.query)

    // Gives the filter the stored tagIds and billId, so the tag, bill, project, status, period and
    // type criteria all apply, with type INVOICE.
    fun isFilterMatched(filter: TransactionFilter?): Boolean = isTransactionFilterMatched(
        filter, TransactionFilterType.INVOICE, date, tagIds, billId, getVerificationStatusEnum(), ::isProjectTransaction
    )

    // Field names for Realm queries; each must equal its property name. FIELD_BILL_ID and
    // FIELD_CREATOR_ID let callers select invoices by bill or by creator.
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"
        const val FIELD_PROJECT_ID = "projectId"
        const val FIELD_BILL_ID = "billId"
        const val FIELD_CREATOR_ID = "creatorId"
    }
}
