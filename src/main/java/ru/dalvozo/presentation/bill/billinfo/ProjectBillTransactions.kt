package ru.dalvozo.presentation.bill.billinfo

import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm

/**
 * The invoices and estimates charged to one bill of a project.
 */
data class ProjectBillTransactions(
    val invoices: List<InvoiceDtoRealm>,
    val estimates: List<EstimateDtoRealm>
)
