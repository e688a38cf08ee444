/*
 * Room entity for one dividend record, keyed by its string id, holding amounts, staff percentage,
 * status codes and id lists linking invoices, incomes, objects and tags.
 */
package ru.dalvozo.model.data.database.transaction.diviends

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DividendsDto.TABLE_NAME)
data class DividendsDto(
    @PrimaryKey
    val id: String,
    val isOffline: Boolean = false,
    val isUpdating: Boolean = false,
    val isDeleted: Boolean = false,
    val date: Long,
    val description: String,
    val creatorId: String,
    val staffId: String,
    val verifierContractorId: String,
    val total: Double = 0.0,
    val staffPercent: Double,
    val companyId: String,
    val profitType: Int = 0,
    val isRead: Boolean = false,
    val verificationStatus: Int = 0,

    val invoiceIds: List<String>,
    val incomeIds: List<String>,
    val objectIds: List<String>,
    val tagIds: List<String>,

    val createdAt: Long = 0L,
    val updatedAt: Long? = null
) {
    companion object {
        /**
         * DividendsDao's delete query also reads this constant, so renaming the table here changes
         * both the entity and that query.
         */
        const val TABLE_NAME = "dividends"
    }
}
