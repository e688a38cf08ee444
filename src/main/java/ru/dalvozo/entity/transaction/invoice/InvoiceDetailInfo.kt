/*
 * Holds an invoice row together with the related rows Room loads through its relations. Each
 * relation matches an id column of the invoice, such as payerId or billId, to the id column of
 * another table. Room fills the matching nullable field, and the field stays null when no row has
 * that id. The tag list sits outside the query and must be set by the caller after loading.
 */
package ru.dalvozo.entity.transaction.invoice

import androidx.room.Ignore
import androidx.room.Relation
import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.entity.company.CompanyInfoShort
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.contractor.ContractorShortInfo
import ru.dalvozo.entity.objects.ObjectInfoShort
import ru.dalvozo.entity.receipt.ReceiptItem
import ru.dalvozo.entity.service.ServiceItem
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.entity.transaction.payment.PaymentInfo
import ru.dalvozo.model.data.database.bill.BillDto
import ru.dalvozo.model.data.database.company.CompanyDto
import ru.dalvozo.model.data.database.contractor.ContractorDto
import ru.dalvozo.model.data.database.objects.ObjectDto
import ru.dalvozo.model.data.database.transaction.payment.PaymentDto

/**
 * Where a relation names an entity, Room reads that table but builds the smaller type on the left,
 * such as ContractorShortInfo from ContractorDto. The bill relation uses BillDto itself, so no
 * entity is named.
 */
data class InvoiceDetailInfo(
    val id: String,
    val realExpense: Double,
    val creatorId: String,
    val receiverId: String,
    val payerId: String,
    val expense: Double,
    val profit: Double,
    val tax: Double,
    val isDeleted: Boolean,
    val date: Long,
    val updatedAt: Long?,
    val verificationStatus: Int,
    val tagIds: List<String>,
    val objectId: String,
    val description: String,
    val companyId: String,
    val isDividendPaid: Boolean,
    val paymentId: String,
    val serviceItems: List<ServiceItem>,
    val receiptItemResponses: List<ReceiptItem>,
    val billId: String,
    val imageRemoteIds: List<String>,
    val qrCode: String,
    val verifierContractorId: String,
    val dividendReceivers: List<ContractorProfit>?,
    val profitabilityReceivers: List<ContractorProfit>?,
    @Relation(
        parentColumn = "verifierContractorId",
        entityColumn = "id",
        entity = ContractorDto::class
    )
    val verifier: ContractorShortInfo?,
    @Relation(
        parentColumn = "paymentId",
        entityColumn = "id",
        entity = PaymentDto::class
    )
    val payment: PaymentInfo?,
    @Relation(
        parentColumn = "creatorId",
        entityColumn = "id",
        entity = ContractorDto::class
    )
    val creator: ContractorShortInfo?,

    @Relation(
        parentColumn = "receiverId",
        entityColumn = "id",
        entity = ContractorDto::class
    )
    val receiver: ContractorShortInfo?,

    @Relation(
        parentColumn = "payerId",
        entityColumn = "id",
        entity = ContractorDto::class
    )
    val payer: ContractorShortInfo?,

    @Relation(parentColumn = "objectId", entityColumn = "id", entity = ObjectDto::class)
    val project: ObjectInfoShort?,

    @Relation(parentColumn = "billId", entityColumn = "id")
    val bill: BillDto?,

    @Relation(parentColumn = "companyId", entityColumn = "id", entity = CompanyDto::class)
    val companyInfo: CompanyInfoShort?
) {

    // Room skips this field, so it stays empty until code sets it after the query. It is not a
    // constructor property, so equals, hashCode and copy ignore it, and a copy starts with an
    // empty list.
    @Ignore
    var tagList: List<Tag> = listOf()
    // Returns true for any payer role other than COMPANY, and also when payer is null, since null
    // is never equal to COMPANY.
    fun needFullVerification() = payer?.categoryRole != UserCompanyRole.COMPANY
}
