/*
 * Room entity for one row of the income table, holding the amount, date, parties, tags, dividend
 * receivers and sync flags of an income record.
 */
package ru.dalvozo.model.data.database.transaction.income

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.dalvozo.entity.bill.ContractorProfit

/**
 * The table name here is a literal and must stay equal to TABLE_NAME, or code built on the
 * constant will address another table.
 */
@Entity(tableName = "income")
data class IncomeDto(
    @PrimaryKey
    val id: String,
    val amount: Double,
    val isOffline: Boolean = false,
    val isUpdating: Boolean = false,
    var isDeleted: Boolean = false,
    val date: Long,
    val description: String,
    val creatorId: String,
    val verifierContractorId: String,
    val payerId: String,
    val objectId: String,
    val companyId: String,
    var verificationStatus: Int = 0,
    val isDividendPaid: Boolean = false,
    val isRead: Boolean = false,
    val tagIds: List<String>,
    val updatedAt: Long? = null,
    val incomeDividendReceivers: List<ContractorProfit>,
    val incomeDividendReceiversIds: List<String>
) {
    /**
     * TABLE_NAME lets other code name this table without repeating the literal.
     */
    companion object {
        const val TABLE_NAME = "income"
    }
}
