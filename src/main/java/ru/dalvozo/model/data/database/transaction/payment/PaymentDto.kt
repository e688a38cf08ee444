/*
 * A Room entity that keeps one payment per row of the "payment" table, keyed by id.
 */
package ru.dalvozo.model.data.database.transaction.payment

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * tagIds and imageRemoteIds are lists, so Room needs type converters to store them.
 */
@Entity(tableName = PaymentDto.TABLE_NAME)
data class PaymentDto(
    @PrimaryKey
    val id: String,
    val amount: Double,
    val receiverType: Int = 0,
    var isDeleted: Boolean = false,
    val date: Long,
    val description: String,
    val creatorId: String,
    val receiverId: String,
    val companyId: String,
    val verifierContractorId: String,
    var verificationStatus: Int = 0,
    val tagIds: List<String>,
    val imageRemoteIds: List<String>,
    val updatedAt: Long? = null
) {
    companion object {
        const val TABLE_NAME = "payment"
    }
}
