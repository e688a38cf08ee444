/*
 * Room entity for a bill row, with a list converter needed for the two ContractorProfit list
 * columns and the stored int exposed as a BillType.
 */
package ru.dalvozo.model.data.database.bill

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.utils.ext.toServerTimestamp

@Entity(tableName = BillDto.TABLE_NAME)
data class BillDto(
    @PrimaryKey
    val id: String,
    val title: String,
    val isDeleted: Boolean = false,
    val companyId: String,
    val createdAt: Long = DateTime.now().toServerTimestamp(),
    val updatedAt: Long = DateTime.now().toServerTimestamp(),
    val type: Int,
    val billPercent: Double? = null,
    val taxPercent: Double? = null,
    val dividendReceivers: List<ContractorProfit> = listOf(),
    val profitabilityReceivers: List<ContractorProfit> = listOf()
) {
    companion object {
        const val TABLE_NAME = "bill"
    }

    /**
     * Has no backing field and is computed from type on each access.
     */
    val billType: BillType
        get() = BillType.getTypeByInt(this.type)
}
