/*
 * Holds a contractor with its company, category, projects and four transaction lists. It also
 * derives, per user, the recent transactions that user created. The four getRelevant methods share
 * one cutoff, monthBefore, which is computed once when the instance is built. A long-lived
 * instance therefore keeps the same window until it is rebuilt or copied. The role and owner
 * checks read only the nested category and company.
 */
package ru.dalvozo.entity.contractor

import androidx.room.Ignore
import org.joda.time.DateTime
import ru.dalvozo.entity.company.Company
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.contractor.category.ContractorCategory
import ru.dalvozo.entity.objects.Project
import ru.dalvozo.entity.transaction.income.IncomeInfoShortest
import ru.dalvozo.entity.transaction.invoice.InvoiceInfoShortest
import ru.dalvozo.entity.transaction.payment.PaymentInfoShortest
import ru.dalvozo.utils.ext.toServerTimestamp

data class ContractorShortInfo(
    val id: String,
    val title: String,
    val userTitle: String,
    val contractorCategoryId: String,
    val companyId: String,
    val descriptionText: String,
    val email: String,
    val companyInfo: Company? = null,
    val categoryDto: ContractorCategory? = null,
    val objects: List<Project> = emptyList(),
    val invoiceReceived: List<InvoiceInfoShortest> = emptyList(),
    val invoicePaid: List<InvoiceInfoShortest> = emptyList(),
    val paymentsReceived: List<PaymentInfoShortest> = emptyList(),
    val incomePayed: List<IncomeInfoShortest> = emptyList()
) {
    // Server timestamp of 30 days before creation
    @Ignore
    private val monthBefore =
        DateTime.now().toServerTimestamp() - 30 * 24 * 3600

    /**
     * An item is kept only if its date is at or after the cutoff and its creatorId equals the
     * given id. An empty list or no match returns an empty list.
     */
    fun getRelevantInvoiceReceived(currentUserId: String) = invoiceReceived.filter {
        it.date >= monthBefore && it.creatorId == currentUserId
    }

    fun getRelevantInvoicePaid(currentUserId: String) = invoicePaid.filter {
        it.date >= monthBefore && it.creatorId == currentUserId
    }

    fun getRelevantPaymentsReceived(currentUserId: String) = paymentsReceived.filter {
        it.date >= monthBefore && it.creatorId == currentUserId
    }

    fun getRelevantIncomePayed(currentUserId: String) = incomePayed.filter {
        it.date >= monthBefore && it.creatorId == currentUserId
    }

    val categoryRole: UserCompanyRole
        get() = UserCompanyRole.getRoleByType(categoryDto?.type ?: -1, categoryDto?.uniqueTitle)

    val isCompanyOwner
        get() = companyInfo?.creator?.id == id
}
