/*
 * Builds a Bill entity from a stored bill, turning the numeric type into its BillType and mapping
 * both receiver lists to contractor profits.
 */
package ru.dalvozo.model.data.database.realm.bill

import ru.dalvozo.entity.bill.Bill
import ru.dalvozo.model.data.database.realm.contractorpercent.toContractorProfit

fun BillDtoRealm.toBillLight() = Bill(
    title = title,
    id = id,
    billType = billType,
    companyId = companyId,
    isDeleted = isDeleted,
    billPercent = billPercent,
    taxPercent = taxPercent,
    dividendReceivers = dividendReceivers.map { it.toContractorProfit() },
    profitabilityReceivers = profitabilityReceivers.map { it.toContractorProfit() }
)
