/*
 * Realm record of a contractor's share of an invoice, with two converters that turn it into plain
 * objects.
 */
package ru.dalvozo.model.data.database.realm.contractormarkup

import io.realm.RealmObject
import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.entity.transaction.dividend.DividendReceiver
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm

/**
 * A contractor's share of one invoice: the percent and the amount it comes to.
 */
open class ContractorMarkupDto(
    var contractorId: String = "",
    var contractor: ContractorDtoRealm? = null,
    var percent: Double = 0.0,
    var amount: Double = 0.0,
    var invoice: InvoiceDtoRealm? = null
) : RealmObject()

/**
 * Keeps the id, percent and amount, and drops the contractor object and the invoice link.
 */
fun ContractorMarkupDto.toContractorProfit() = ContractorProfit(contractorId, percent, amount)

/**
 * Passes the nullable linked contractor, not contractorId, together with percent and amount.
 */
fun ContractorMarkupDto.toDividendReceiver() = DividendReceiver(contractor, percent, amount)
