/*
 * Carries one object record with its plain id fields, plus related entities that callers may fill
 * in: contractor, manager, invoices, incomes, estimates and company. getProjectManager reads only
 * the manager and company fields.
 */
package ru.dalvozo.entity.objects

import ru.dalvozo.entity.bill.billprofit.BillProfit
import ru.dalvozo.entity.company.Company
import ru.dalvozo.entity.contractor.Contractor
import ru.dalvozo.entity.transaction.estimate.Estimate
import ru.dalvozo.entity.transaction.income.Income
import ru.dalvozo.entity.transaction.invoice.Invoice

/**
 * The entity fields default to null or empty lists, so a record built from ids alone returns
 * nothing from getProjectManager until those fields are passed.
 */
data class ObjectFull(
    val id: String,
    val title: String,
    val companyId: String,
    val creatorId: String,
    val contractorId: String,
    val billIds: List<String>,
    val isDeleted: Boolean,
    val address: String,
    val deadline: Long,
    val photo: String,
    val isPaid: Boolean,
    val tax: Double,
    val partnerIds: List<String>,
    val billProfits: List<BillProfit>,
    val managerId: String,
    val square: Double,
    val contractor: Contractor? = null,
    val manager: Contractor? = null,
    val invoices: List<Invoice> = emptyList(),
    val incomes: List<Income> = emptyList(),
    val estimates: List<Estimate> = emptyList(),
    val companyInfo: Company?=null
) {
    // Получить руководителя проекта (если нет менеджера, то основатель)
    fun getProjectManager(): Contractor? {
        // Yields null when manager is null and companyInfo is null too.
        return manager ?: companyInfo?.creator
    }
}
