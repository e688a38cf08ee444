package ru.dalvozo.entity.transaction

import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm

/**
 * Every kind of transaction of the current company.
 */
data class TransactionHistory(
    val incomes: List<IncomeDtoRealm>,
    val invoices: List<InvoiceDtoRealm>,
    val dividends: List<DividendDtoRealm>,
    val payments: List<PaymentDtoRealm>,
    val estimates: List<EstimateDtoRealm>,
    val pendingFunds: List<PendingFundsDtoRealm>
)
