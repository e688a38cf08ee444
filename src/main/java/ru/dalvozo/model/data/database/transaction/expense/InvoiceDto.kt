/*
 * A Room entity that keeps one invoice per row of the "invoice" table, keyed by id.
 */
package ru.dalvozo.model.data.database.transaction.expense

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.dalvozo.entity.bill.ContractorProfit

/**
 * Room can store the List fields only through type converters registered on the database.
 */
@Entity(tableName = InvoiceDto.TABLE_NAME)
data class InvoiceDto(
    @PrimaryKey
    val id: String,
    val expense: Double,
    val realExpense: Double,
    val profit: Double,
    val tax: Double,
    var isDeleted: Boolean = false,
    val date: Long,
    val description: String,
    val creatorId: String,
    val receiverId: String,
    val payerId: String,
    val paymentId: String,
    val billId: String,
    val objectId: String,
    val companyId: String,
    val verifierContractorId: String,
    var verificationStatus: Int = 0,
    val tagIds: List<String>,
    val dividendReceivers: List<ContractorProfit>,
    val profitabilityReceivers: List<ContractorProfit>,
    val updatedAt: Long? = null
) {
    companion object {
        /**
         * Queries that name this table must use the same string.
         */
        const val TABLE_NAME = "invoice"
    }
}
