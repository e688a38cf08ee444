/*
 * Holds a summary of one object record: ids linking it to its contractor, company, creator,
 * manager, bills and partners, plus payment state, tax, deadline, address and area. The contractor
 * and manager entities default to null, so it can be built from ids alone.
 */
package ru.dalvozo.entity.objects

import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.entity.bill.billprofit.BillProfit
import ru.dalvozo.entity.contractor.Contractor

data class ObjectInfoShort(
    val title: String,
    val id: String,
    val contractorId: String,
    val companyId: String,
    val isDeleted: Boolean,
    val creatorId: String,
    val billIds: List<String>,
    val billProfits: List<BillProfit>,
    val isPaid: Boolean,
    val tax: Double,
    val partnerIds: List<String>,
    val deadline: Long,
    val address: String,
    val managerId: String,
    val incomeDividendReceivers: List<ContractorProfit>,
    val square: Double,
    val contractor: Contractor? = null,
    val manager: Contractor? = null
)
