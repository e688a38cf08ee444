/*
 * Converts an InvoiceResponse from the backend into an InvoiceDtoRealm for storage. Plain values
 * are copied, with null strings turned into "" and times converted from seconds to milliseconds.
 * Each id is also resolved to its stored record inside the RealmUtils.transaction block. Receiver
 * shares are computed after the invoice object exists, so each share can point back to it.
 */
package ru.dalvozo.model.data.database.realm.transactions.invoice

import javax.inject.Inject
import ru.dalvozo.entity.transaction.invoice.InvoiceResponse
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractormarkup.ContractorMarkupDto
import ru.dalvozo.model.data.database.realm.contractorprofit.ContractorProfitDto
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.ReceiptItemDto
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.secondsToMillis
import ru.dalvozo.utils.mapper.DbMapper

/**
 * The invoice belongs to the session's company and is linked to the stored records. Dividend
 * receivers share its markup (expense less realExpense), profitability receivers its profit, each
 * by its percent. The first QR code is kept.
 */
class InvoiceResponseMapper @Inject constructor(
    private val prefs: Prefs,
    private val serviceItemResponseMapper: ServiceItemResponseMapper
) : DbMapper<InvoiceResponse, InvoiceDtoRealm>() {

    /**
     * The response's companyId is used when present; the session's company is only the fallback. A
     * null id is stored as "", and its linked object stays null because the lookup is skipped.
     */
    override fun map(from: InvoiceResponse) = RealmUtils.transaction { _ ->
        val companyId = from.companyId ?: prefs.userSession.companyId
        // Creator, payer, receiver, verifier and every receiver share use this lookup. A null id
        // gives null without a lookup; any other id gives the result of findItemById.
        val contractorOf = { id: String? -> id?.let { findItemById(ContractorDtoRealm::class.java, it) } }
        // Only the first entry of bills is used, for both billId and bill, so a null or empty list
        // gives billId "" and bill null. A missing createdAt becomes 0, while a missing updatedAt
        // stays null.
        InvoiceDtoRealm(
            id = from.id,
            companyId = companyId,
            description = from.description.orEmpty(),
            projectId = from.projectId.orEmpty(),
            creatorId = from.creatorId.orEmpty(),
            expense = from.expense,
            realExpense = from.realExpense,
            profit = from.profit,
            profitPercent = from.profitPercent,
            tax = from.tax,
            payerId = from.payerId.orEmpty(),
            paymentId = from.paymentId.orEmpty(),
            receiverId = from.receiverId.orEmpty(),
            billId = from.bills?.firstOrNull().orEmpty(),
            isDeleted = from.isDeleted,
            date = secondsToMillis(from.date),
            createdAt = from.createdAt?.let { secondsToMillis(it) } ?: 0L,
            updatedAt = from.updatedAt?.let { secondsToMillis(it) },
            verificationStatus = from.verificationStatus,
            verifierContractorId = from.verifierContractorId.orEmpty(),
            qrCode = from.qrCode?.firstOrNull().orEmpty(),
            tagIds = from.tags.orEmpty().toRealmList(),
            imageRemoteIds = from.images.orEmpty().toRealmList(),
            company = findItemById(CompanyDtoRealm::class.java, companyId),
            creator = contractorOf(from.creatorId),
            project = from.projectId?.let { findItemById(ProjectDtoRealm::class.java, it) },
            payer = contractorOf(from.payerId),
            payment = from.paymentId?.let { findItemById(PaymentDtoRealm::class.java, it) },
            receiver = contractorOf(from.receiverId),
            bill = from.bills?.firstOrNull()?.let { findItemById(BillDtoRealm::class.java, it) },
            verifierContractor = contractorOf(from.verifierContractorId),
            tags = findItemByIds(TagDtoRealm::class.java, from.tags.orEmpty()).toRealmList(),
            serviceItems = from.serviceItems.orEmpty().map { serviceItemResponseMapper.map(it) }.toRealmList(),
            receiptItems = from.receiptItems.orEmpty().map { ReceiptItemDto(it.name.orEmpty(), it.price, it.quantity, it.sum) }.toRealmList()
        ).apply {
            // This block runs after construction, so expense, realExpense and profit hold the
            // values just copied, and this is the invoice each share links to. For example,
            // expense 1000 and realExpense 800 give a markup of 200, so a receiver at 25 percent
            // gets 200 * 25 / 100 = 50.
            val markup = expense - realExpense
            dividendReceivers = from.dividendReceivers.orEmpty().map {
                ContractorProfitDto(it.contractorId, contractorOf(it.contractorId), it.percent, markup * it.percent / 100, this)
            }.toRealmList()
            // Each share is computed on its own, so the shares add up to the whole profit only
            // when the percents sum to 100. With profit 150, receivers at 40 and 60 percent get 60
            // and 90.
            profitabilityReceivers = from.profitabilityReceivers.orEmpty().map {
                ContractorMarkupDto(it.contractorId, contractorOf(it.contractorId), it.percent, profit * it.percent / 100, this)
            }.toRealmList()
        }
    }
}
