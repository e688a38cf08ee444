/*
 * Room entity row for an object owned by a company, holding scalar details alongside lists of bill
 * ids, partner ids, bill profits and dividend receivers.
 */
package ru.dalvozo.model.data.database.objects

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.entity.bill.billprofit.BillProfit

/**
 * isDeleted is the only var, so the deletion flag can be changed in place, while changing any
 * other field needs copy().
 */
@Entity(tableName = ObjectDto.TABLE_NAME)
data class ObjectDto(

    @PrimaryKey
    val id: String,

    val title: String,

    val deadline: Long,

    val tax: Double,

    val address: String,

    val square: Double,

    val photo: String,

    var isDeleted: Boolean,

    /*
     * Company ref
     * */
    val companyId: String,

    val creatorId: String,

    val contractorId: String,

    val isPaid: Boolean,

    val billIds: List<String>,

    val partnerIds: List<String>,

    val billProfits: List<BillProfit>,

    val managerId: String,

    val incomeDividendReceivers: List<ContractorProfit>

) {

    companion object {
        const val TABLE_NAME = "object"
    }

}
