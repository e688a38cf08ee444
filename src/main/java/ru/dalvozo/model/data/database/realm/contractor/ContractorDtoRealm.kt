/*
 * Stores a contractor as a Realm object and answers questions about the transactions that point at
 * it. Realm fills the read-only back-link collections from the named fields of payments, incomes,
 * invoices, dividends, estimates, profit rows and pending funds. The computed members filter those
 * collections by deletion flag, creator, confirmation, date and project, then merge the results
 * into lists or yes/no answers. On an unmanaged instance every back-link is null, so the lists
 * come back empty and the checks return false.
 */
package ru.dalvozo.model.data.database.realm.contractor

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.contractor.UserStatus
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.model.data.database.realm.contractorincomeprofit.ContractorIncomeProfitDto
import ru.dalvozo.model.data.database.realm.contractorincomeprofit.toContractorProfit as toIncomeContractorProfit
import ru.dalvozo.model.data.database.realm.contractormarkup.ContractorMarkupDto
import ru.dalvozo.model.data.database.realm.contractormarkup.toContractorProfit as toMarkupContractorProfit
import ru.dalvozo.model.data.database.realm.contractorprofit.ContractorProfitDto
import ru.dalvozo.model.data.database.realm.contractorprofit.toContractorProfit
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import org.joda.time.DateTime

/**
 * Every constructor parameter has a default so that Realm can create instances through a
 * no-argument constructor. The id is the primary key, and the company and category links are
 * nullable, so readers must handle a contractor with neither.
 */
open class ContractorDtoRealm(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var userTitle: String = "",
    var description: String = "",
    var phone: String = "",
    var userPhone: String = "",
    var email: String = "",
    var companyEmail: String = "",
    var isDeleted: Boolean = false,
    var companyId: String = "",
    var categoryId: String = "",
    var inn: String = "",
    var creatorId: String = "",
    var isActivated: Boolean = false,
    var isInvited: Boolean = false,
    var company: CompanyDtoRealm? = null,
    var category: ContractorCategoryDtoRealm? = null,
    var isQRGeneratedContractor: Boolean = false,
    var avatar: String? = null,
) : RealmObject() {

    @LinkingObjects("contractor")
    val projects: RealmResults<ProjectDtoRealm>? = null

    @LinkingObjects("receiver")
    val paymentsReceived: RealmResults<PaymentDtoRealm>? = null

    @LinkingObjects("sender")
    val paymentsSend: RealmResults<PaymentDtoRealm>? = null

    @LinkingObjects("creator")
    val incomeCreated: RealmResults<IncomeDtoRealm>? = null

    @LinkingObjects("payer")
    val incomePayed: RealmResults<IncomeDtoRealm>? = null

    @LinkingObjects("creator")
    val invoiceCreated: RealmResults<InvoiceDtoRealm>? = null

    @LinkingObjects("receiver")
    val invoiceReceived: RealmResults<InvoiceDtoRealm>? = null

    @LinkingObjects("payer")
    val invoicePaid: RealmResults<InvoiceDtoRealm>? = null

    @LinkingObjects("creator")
    val dividendCreated: RealmResults<DividendDtoRealm>? = null

    @LinkingObjects("staff")
    val dividendReceived: RealmResults<DividendDtoRealm>? = null

    @LinkingObjects("creator")
    val estimateCreated: RealmResults<EstimateDtoRealm>? = null

    @LinkingObjects("client")
    val estimates: RealmResults<EstimateDtoRealm>? = null

    @LinkingObjects("contractor")
    val profits: RealmResults<ContractorProfitDto>? = null

    @LinkingObjects("contractor")
    val markups: RealmResults<ContractorMarkupDto>? = null

    @LinkingObjects("contractor")
    val incomeProfits: RealmResults<ContractorIncomeProfitDto>? = null

    @LinkingObjects("contractorTo")
    val pendingFundsTo: RealmResults<PendingFundsDtoRealm>? = null

    @LinkingObjects("contractorFrom")
    val pendingFundsFrom: RealmResults<PendingFundsDtoRealm>? = null

    // Timestamp of 30 days ago, used to pick recent transactions
    val monthBefore = DateTime.now().millis - (1000L * 60 * 60 * 24 * 30)

    /**
     * The isDeleted == false test is also false when income is null, so the later !! never sees a
     * null. The list is empty when incomeProfits is null.
     */
    val incomesWithProfit: List<IncomeDtoRealm> get() = incomeProfits?.filter { it.income?.isDeleted == false && it.income != null }?.map { it.income!! } ?: listOf()

    /**
     * Profit rows come first, then markup rows. An invoice linked from both kinds appears twice,
     * because the concatenation keeps duplicates.
     */
    val invoicesWithProfit: List<InvoiceDtoRealm> get() = (profits?.filter { it.invoice?.isDeleted == false && it.invoice != null }?.map { it.invoice!! }
        ?: listOf()) + (markups?.filter { it.invoice?.isDeleted == false && it.invoice != null }?.map { it.invoice!! } ?: listOf())

    /**
     * The four getRelevant methods share one rule: keep items dated at or after monthBefore that
     * were created by currentUserId. monthBefore is fixed when the object is built, not when the
     * method runs, so a long-lived instance drifts; built at time T, an item dated T minus 31 days
     * is always excluded.
     */
    fun getRelevantInvoiceReceived(currentUserId: String) = invoiceReceived?.filter {
        it.date >= monthBefore && it.creatorId == currentUserId
    } ?: listOf()

    fun getRelevantInvoicePaid(currentUserId: String) = invoicePaid?.filter {
        it.date >= monthBefore && it.creatorId == currentUserId
    } ?: listOf()

    fun getRelevantPaymentsReceived(currentUserId: String) = paymentsReceived?.filter {
        it.date >= monthBefore && it.creatorId == currentUserId
    } ?: listOf()

    fun getRelevantIncomePayed(currentUserId: String) = incomePayed?.filter {
        it.date >= monthBefore && it.creatorId == currentUserId
    } ?: listOf()

    /**
     * A null company gives null == id, which is false, because id is a non-null String.
     */
    val isCompanyOwner: Boolean get() = company?.creatorId == id

    /**
     * With no category this passes type -1 and a null uniqueTitle to getRoleByType, and that
     * method alone decides the resulting role.
     */
    val categoryRole: UserCompanyRole get() = UserCompanyRole.getRoleByType(category?.type
        ?: -1, category?.uniqueTitle)

    /**
     * Activation takes precedence, so a contractor that is both activated and invited reports
     * ACTIVE. NOT_INVITED applies only when both flags are false.
     */
    fun getStatus(): UserStatus = when {
        isActivated -> UserStatus.ACTIVE
        isInvited -> UserStatus.INVITED
        else -> UserStatus.NOT_INVITED
    }

    /**
     * Concatenates three sources in a fixed order: invoice profits, then income profits, then
     * markups. A row is kept only if its transaction exists, is not deleted, is confirmed, matches
     * filter and query, has date >= minDate, and passes the project test. The default minDate 0
     * adds no lower bound for non-negative dates. In the project test, || binds looser than ?:, so
     * a null from isProjectTransaction counts as a match.
     */
    fun getContractorConfirmedProfits(
        minDate: Long = 0L,
        projectId: String? = null,
        filter: TransactionFilter? = null,
        query: TransactionQuery? = null
    ): List<ContractorProfit> = (profits?.filter {
        // Invoice profit rows add one more rule: expense must differ from realExpense. If expense
        // equals realExpense, the row is dropped. A missing invoice makes let return null, and
        // null == true excludes the row.
        it.invoice?.let { invoice ->
            !invoice.isDeleted && invoice.isConfirmedTransaction && invoice.isFilterMatched(filter) && invoice.isQueryMatched(
                query
            ) &&
                    invoice.expense != invoice.realExpense && invoice.date >= minDate && (projectId == null || invoice.isProjectTransaction(
                projectId
            ) ?: true)
        } == true
    }?.map { it.toContractorProfit() } ?: listOf()) +
            (incomeProfits?.filter {
                // Income profit rows also require a nonzero amount. An income with amount 0.0 is
                // dropped even when it is confirmed and within the date range.
                it.income?.let { income ->
                    !income.isDeleted && income.isConfirmedTransaction && income.isFilterMatched(
                        filter
                    ) &&
                            income.isQueryMatched(query) &&
                            income.amount != 0.0 && income.date >= minDate && (projectId == null || income.isProjectTransaction(
                        projectId
                    ) ?: true)
                } == true
            }?.map { it.toIncomeContractorProfit() } ?: listOf()) + (markups?.filter {
        // Markup rows also require a nonzero invoice profit, so an invoice with profit 0.0 is
        // dropped.
        it.invoice?.let { invoice ->
            !invoice.isDeleted && invoice.isConfirmedTransaction && invoice.isFilterMatched(
                filter
            ) &&
                    invoice.isQueryMatched(query) &&
                    invoice.profit != 0.0 && invoice.date >= minDate && (projectId == null || invoice.isProjectTransaction(
                projectId
            ) ?: true)
        } == true
    }?.map { it.toMarkupContractorProfit() } ?: listOf())

    /**
     * Returns true as soon as any of nine back-links holds a non-deleted item. Estimates, pending
     * funds and profit rows are not consulted.
     */
    fun hasTransaction(): Boolean =
        paymentsReceived?.any { !it.isDeleted } == true ||
                paymentsSend?.any { !it.isDeleted } == true ||
                incomeCreated?.any { !it.isDeleted } == true ||
                incomePayed?.any { !it.isDeleted } == true ||
                invoiceCreated?.any { !it.isDeleted } == true ||
                invoiceReceived?.any { !it.isDeleted } == true ||
                invoicePaid?.any { !it.isDeleted } == true ||
                dividendReceived?.any { !it.isDeleted } == true ||
                dividendCreated?.any { !it.isDeleted } == true

    /**
     * The id parameter shadows the property, so each comparison uses the caller's id, not this
     * contractor's. Pending funds match on contractorFromId; the other collections match on
     * creatorId. incomePayed, invoicePaid and dividendCreated are not checked.
     */
    fun hasCreatedContractorTransaction(id: String): Boolean = paymentsReceived?.any {
        !it.isDeleted && it.creatorId == id
    } == true ||
            paymentsSend?.any {
                !it.isDeleted && it.creatorId == id
            } == true ||
            incomeCreated?.any {
                !it.isDeleted && it.creatorId == id
            } == true ||
            invoiceCreated?.any {
                !it.isDeleted && it.creatorId == id
            } == true ||
            invoiceReceived?.any {
                !it.isDeleted && it.creatorId == id
            } == true ||
            dividendReceived?.any {
                !it.isDeleted && it.creatorId == id
            } == true ||
            pendingFundsFrom?.any {
                !it.isDeleted && it.contractorFromId == id
            } == true

    /**
     * The categoryRole chooses which collections are searched for a non-deleted item with pending
     * verification. For roles not listed in the when, the result is false.
     */
    fun hasPendingTransactions(isOutcome: Boolean = false): Boolean = when (categoryRole) {
        UserCompanyRole.PARTNER -> {
            if (isOutcome) {
                incomeCreated?.any { !it.isDeleted && it.hasPendingVerification() } == true ||
                        paymentsSend?.any { !it.isDeleted && it.hasPendingVerification() } == true ||
                        invoiceCreated?.any { !it.isDeleted && it.hasPendingVerification() } == true ||
                        paymentsReceived?.any { !it.isDeleted && it.creatorId != this@ContractorDtoRealm.id && it.isPartnerPayment && it.hasPendingVerification() } == true
            } else {
                // In the incoming case, received payments count only when they are not partner
                // payments, which is the opposite of the outgoing test.
                incomePayed?.any { !it.isDeleted && it.hasPendingVerification() } == true ||
                        invoiceReceived?.any { !it.isDeleted && it.hasPendingVerification() } == true ||
                        paymentsReceived?.any { !it.isDeleted && !it.isPartnerPayment && it.hasPendingVerification() } == true
            }
        }
        // These roles ignore isOutcome and search created and received invoices plus sent and
        // received payments.
        UserCompanyRole.CONTRACTOR, UserCompanyRole.SUPPLIER, UserCompanyRole.COWORKER -> invoiceCreated?.any {
            !it.isDeleted && it.hasPendingVerification()
        } == true ||
                invoiceReceived?.any {
                    !it.isDeleted && it.hasPendingVerification()
                } == true ||
                paymentsSend?.any {
                    !it.isDeleted && it.hasPendingVerification()
                } == true ||
                paymentsReceived?.any {
                    !it.isDeleted && it.hasPendingVerification()
                } == true ||
                invoiceCreated?.any {
                    !it.isDeleted && it.hasPendingVerification()
                } == true
        // Clients also ignore isOutcome. They check paid incomes, paid invoices and pending funds
        // addressed to this contractor.
        UserCompanyRole.CLIENT -> incomePayed?.any { !it.isDeleted && it.hasPendingVerification() } == true ||
                invoicePaid?.any { !it.isDeleted && it.hasPendingVerification() } == true ||
                pendingFundsTo?.any { !it.isDeleted && it.hasPendingVerification() } == true
        else -> false
    }

    companion object {
        /**
         * Builds an unmanaged contractor with an empty id and name copied into both title fields.
         * isQRGeneratedContractor stays false, and every back-link stays null until Realm manages
         * the object.
         */
        fun createTempQrContractor(name: String): ContractorDtoRealm =
            ContractorDtoRealm(title = name, userTitle = name)

        /**
         * Field names for Realm queries. Each must match the property spelling above, or the
         * queries name a field that does not exist.
         */
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_TITLE = "title"
        const val FIELD_IS_DELETED = "isDeleted"
        /**
         * Despite its name, this constant is a link path to the category's type field, not the
         * plain categoryId column.
         */
        const val FIELD_CATEGORY_ID = "category.type"
    }

}
