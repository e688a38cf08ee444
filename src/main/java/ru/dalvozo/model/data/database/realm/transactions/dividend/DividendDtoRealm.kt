/*
 * Stores a dividend record in Realm, with its company, creator, staff, invoices, incomes and tags
 * held both as ID lists and as linked objects. The payout is derived on demand: confirmed invoices
 * and incomes are summed, then scaled by the staff percentage. The verification status is kept as
 * an int and decoded each time it is read. Search matching compares the query against contractor
 * titles chosen relative to the current session user, and against the description.
 */
package ru.dalvozo.model.data.database.realm.transactions.dividend

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.BaseTransaction
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.utils.ext.containsIgnoreCase

/**
 * Every constructor parameter has a default, which gives the class the no-argument constructor
 * Realm needs, and it stays open so Realm can subclass it.
 */
open class DividendDtoRealm(
    @PrimaryKey
    var id: String = "",

    var isDeleted: Boolean = false,

    var date: Long = 0,

    var description: String = "",

    var creatorId: String = "",

    var staffId: String = "",

    var verifierContractorId: String = "",

    var staffPercent: Double = 0.0,

    var companyId: String = "",

    var profitType: Int = 0,

    var verificationStatus: Int = 0,

    var invoiceIds: RealmList<String> = RealmList(),

    var incomeIds: RealmList<String> = RealmList(),

    var tagIds: RealmList<String> = RealmList(),

    var updatedAt: Long? = null,

    var company: CompanyDtoRealm? = null,

    var creator: ContractorDtoRealm? = null,

    var staff: ContractorDtoRealm? = null,

    var invoices: RealmList<InvoiceDtoRealm> = RealmList(),

    var incomes: RealmList<IncomeDtoRealm> = RealmList(),

    var tags: RealmList<TagDtoRealm> = RealmList()
) : RealmObject(), BaseTransaction {

    fun getVerificationStatus(): VerificationStatus = VerificationStatus.getStatus(verificationStatus)

    // profitType 1 counts invoice expenses minus real expenses instead of profit
    val isProfitability: Boolean
        get() = profitType != 1

    override fun isProjectTransaction(projectId: String): Boolean = false

    /**
     * CLIENT_DECLINED counts as confirmed here, so a declined dividend is still treated as settled
     * rather than pending.
     */
    val isConfirmedTransaction: Boolean get() = when (getVerificationStatus()) {
        VerificationStatus.PARTNER_VERIFIED,
        VerificationStatus.CLIENT_ACCEPTED,
        VerificationStatus.CLIENT_DECLINED -> true

        else -> false
    }

    /**
     * Only confirmed invoices and incomes count toward the sum. For example, confirmed invoice
     * profit 200 plus confirmed income 300 at staffPercent 10 gives 500 × 0.1 = 50.
     */
    val amount: Double
        get() {
            val invoicesSum = invoices.filter { it.isConfirmedTransaction }.sumOf {
                when {
                    isProfitability -> it.profit
                    else -> it.expense - it.realExpense
                }
            }
            val incomesSum = incomes.filter { it.isConfirmedTransaction }.sumOf { it.amount }
            return (invoicesSum + incomesSum) * (staffPercent / 100)
        }

    /**
     * Repeats the summing in amount without the percentage, so the two getters must change
     * together. With the example above it returns 500.
     */
    val fullAmount: Double
        get() {
            val invoicesSum = invoices.filter { it.isConfirmedTransaction }.sumOf {
                when {
                    isProfitability -> it.profit
                    else -> it.expense - it.realExpense
                }
            }
            val incomesSum = incomes.filter { it.isConfirmedTransaction }.sumOf { it.amount }
            return invoicesSum + incomesSum
        }

    fun hasPendingVerification(): Boolean = getVerificationStatus() == VerificationStatus.NOT_VERIFIED

    /**
     * A null query matches every record. Otherwise a hit on either contractor title or on the
     * description is a match.
     */
    fun isQueryMatched(query: TransactionQuery?): Boolean =
        query == null || with(query) {
            session.let { session ->
                getContractorFromText(session).containsIgnoreCase(this.query) ||
                        getContractorToText(session).containsIgnoreCase(this.query) ||
                        this@DividendDtoRealm.description.containsIgnoreCase(this.query)
            }
        }

    /**
     * When the session user is the creator, their userTitle is shown instead of the shared title.
     * A missing creator yields an empty string.
     */
    private fun getContractorFromText(session: UserSession): String = when (session.userId) {
        creator?.id -> creator?.userTitle
        else -> creator?.title
    }.orEmpty()

    private fun getContractorToText(session: UserSession): String = when (session.userId) {
        staff?.id -> staff?.userTitle
        else -> staff?.title
    }.orEmpty()

    fun isFilterMatched(filter: TransactionFilter?): Boolean = false
    /**
     * These strings name fields in Realm queries and must match the property names exactly.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_IS_DELETED = "isDeleted"
        const val FIELD_PROJECT_ID = "projectId"
        const val FIELD_PAYER_ID = "payerId"
        const val FIELD_CREATOR_ID = "creatorId"
    }
}
