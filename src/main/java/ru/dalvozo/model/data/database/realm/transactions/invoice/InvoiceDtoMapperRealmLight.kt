/*
 * Maps between the stored invoice and the Invoice entity using scalar fields, ids and tag ids,
 * with no lookups of linked records.
 */
package ru.dalvozo.model.data.database.realm.transactions.invoice

import javax.inject.Inject
import ru.dalvozo.entity.transaction.invoice.Invoice
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

/**
 * Maps an invoice without its links, which stay as ids.
 */
class InvoiceDtoMapperRealmLight @Inject constructor() : BaseDbMapper<InvoiceDtoRealm, Invoice>() {

    /**
     * Left out of the entity: createdAt, verifierContractorId, qrCode, image ids, every link,
     * service items, both receiver lists and receipt items. tagIds is copied with toList, so the
     * entity's list does not follow later changes to the Realm list.
     */
    override fun createMapperTo(): Mapper<InvoiceDtoRealm, Invoice> = Mapper { from ->
        Invoice(
            id = from.id,
            expense = from.expense,
            realExpense = from.realExpense,
            profit = from.profit,
            profitPercent = from.profitPercent,
            tax = from.tax,
            description = from.description,
            date = from.date,
            creatorId = from.creatorId,
            payerId = from.payerId,
            receiverId = from.receiverId,
            projectId = from.projectId,
            billId = from.billId,
            paymentId = from.paymentId,
            companyId = from.companyId,
            isDeleted = from.isDeleted,
            verificationStatus = from.verificationStatus,
            tagIds = from.tagIds.toList(),
            updatedAt = from.updatedAt
        )
    }

    /**
     * The fields the entity lacks keep their constructor defaults, such as createdAt 0 and empty
     * lists. Converting a stored invoice to Invoice and back therefore drops them.
     */
    override fun createMapperFrom(): Mapper<Invoice, InvoiceDtoRealm> = Mapper { from ->
        InvoiceDtoRealm(
            id = from.id,
            companyId = from.companyId,
            description = from.description,
            projectId = from.projectId,
            creatorId = from.creatorId,
            expense = from.expense,
            realExpense = from.realExpense,
            profit = from.profit,
            profitPercent = from.profitPercent,
            tax = from.tax,
            payerId = from.payerId,
            paymentId = from.paymentId,
            receiverId = from.receiverId,
            billId = from.billId,
            isDeleted = from.isDeleted,
            date = from.date,
            updatedAt = from.updatedAt,
            verificationStatus = from.verificationStatus,
            tagIds = from.tagIds.toRealmList()
        )
    }
}
