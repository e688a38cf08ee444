/*
 * Holds one payment row together with the contractor, invoice and company records it points to, as
 * a Room query result. Room fills the plain columns directly, then runs extra lookups for each
 * @Relation field. Each lookup matches the named parent column to the related entity's column.
 * Tags are not resolved here.
 */
package ru.dalvozo.entity.transaction.payment

import androidx.room.Ignore
import androidx.room.Relation
import ru.dalvozo.entity.company.CompanyInfoShort
import ru.dalvozo.entity.contractor.ContractorShortInfo
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.entity.transaction.invoice.InvoiceInfoForPayment
import ru.dalvozo.model.data.database.company.CompanyDto
import ru.dalvozo.model.data.database.contractor.ContractorDto
import ru.dalvozo.model.data.database.transaction.expense.InvoiceDto

/**
 * Each related field is nullable because its lookup may find no matching row. Contractor relations
 * match ContractorDto.id against an id column of this payment. The invoice relation goes the other
 * way: it matches InvoiceDto.paymentId against this payment's id.
 */
data class PaymentInfoWithInvoice(
    val id: String,
    val receiverId: String,
    val creatorId: String,
    val amount: Double,
    val receiverType: Int,

    val isDeleted: Boolean,
    val date: Long,
    val updatedAt: Long?,

    val verificationStatus: Int,
    val tagIds: List<String>,
    val description: String,
    val companyId: String,
    val imageRemoteIds: List<String>,
    val verifierContractorId: String,

    @Relation(
        entity = ContractorDto::class,
        entityColumn = "id",
        parentColumn = "verifierContractorId"
    )
    val verifier: ContractorShortInfo?,

    @Relation(
        entity = ContractorDto::class,
        entityColumn = "id",
        parentColumn = "receiverId"
    )
    val receiver: ContractorShortInfo?,
    @Relation(
        entity = ContractorDto::class,
        entityColumn = "id",
        parentColumn = "creatorId"
    )
    val creator: ContractorShortInfo?,
    @Relation(
        entity = ContractorDto::class,
        entityColumn = "id",
        parentColumn = "creatorId"
    )
    val payer: ContractorShortInfo?,
    @Relation(
        entity = InvoiceDto::class,
        entityColumn = "paymentId",
        parentColumn = "id"
    )
    val invoice: InvoiceInfoForPayment?,

    @Relation(
        entity = CompanyDto::class,
        entityColumn = "id",
        parentColumn = "companyId"
    )
    val companyInfo: CompanyInfoShort?,
) {
    /**
     * Room never reads or writes this field, so it stays empty after a query. Callers must fill it
     * themselves, for example by resolving tagIds.
     */
    @Ignore
    var tagList: List<Tag> = emptyList()
}
