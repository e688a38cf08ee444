/*
 * Room entity whose rows tie a profit percent to a bill through billId; percent defaults to 0.0.
 */
package ru.dalvozo.model.data.database.billprofit

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = BillProfitDto.TABLE_NAME)
data class BillProfitDto(
    @PrimaryKey
    var id: String,
    var billId: String,
    var percent: Double = 0.0
) {
    companion object {
        const val TABLE_NAME = "bill_profit"
    }
}
