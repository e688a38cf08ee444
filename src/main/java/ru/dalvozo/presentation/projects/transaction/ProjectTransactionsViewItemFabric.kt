/*
 * Turns a project's invoices, incomes, payments, estimates and pending funds into one list of
 * history cards. Each list on the project is dropped of deleted entries and mapped to its own card
 * class, and every card gets the shared user session plus the click callback for its kind.
 * Invoices are handled first because the ids of their attached payments decide which payments get
 * no card of their own. The merged list is then sorted by the date each card gives through
 * DateComparable, so every card class built here has to implement that interface or the cast
 * throws.
 */
package ru.dalvozo.presentation.projects.transaction

import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.presentation.transactions.transactions.transactionlist.DateComparable
import ru.dalvozo.presentation.transactions.transactions.transactionlist.EstimateTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.IncomeTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.InvoiceTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.PaymentTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.PendingFundsTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionCardType
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Makes the cards of a project's transactions, newest first.
 */
class ProjectTransactionsViewItemFabric @Inject constructor() {

    /**
     * Deleted transactions are left out; a payment made inside an invoice shows on the invoice's
     * card only.
     */
    fun createTransactionsItemList(
        project: ProjectDtoRealm,
        onIncomeClick: (IncomeDtoRealm) -> Unit,
        onInvoiceClick: (InvoiceDtoRealm) -> Unit,
        onPaymentClick: (PaymentDtoRealm) -> Unit,
        onEstimateClick: (EstimateDtoRealm) -> Unit,
        onPendingFundsClick: (PendingFundsDtoRealm) -> Unit,
        userSession: UserSession
    ): List<ViewItem<out ViewDataBinding>> {
        // A null list on the project yields null from the safe call, and orEmpty turns that into
        // an empty list, so a project with no invoices gives no invoice cards and an empty id
        // list.
        val invoices = project.invoices?.filter { !it.isDeleted }.orEmpty()
        // Only invoices that are not deleted count here, so a payment whose invoice is deleted
        // gets its own card below. An invoice without a payment adds nothing.
        val invoicePaymentIds = invoices.mapNotNull { it.payment?.id }

        val items = mutableListOf<ViewItem<out ViewDataBinding>>()
        items.addAll(invoices.map {
            // The invoice card also takes onPaymentClick, because the invoice's payment appears on
            // this card instead of its own.
            InvoiceTransactionInfoViewItem(it, TransactionCardType.HISTORY, onInvoiceClick, onPaymentClick, userSession)
        })
        items.addAll(project.incomes?.filter { !it.isDeleted }.orEmpty().map {
            IncomeTransactionInfoViewItem(it, TransactionCardType.HISTORY, onIncomeClick, userSession)
        })
        // Example: if the kept invoices hold payments 7 and 12, and the project's payments are 7,
        // 9 and 12, only payment 9 gets a card. Each check walks the whole id list.
        items.addAll(project.payments?.filter { !it.isDeleted && it.id !in invoicePaymentIds }.orEmpty().map {
            PaymentTransactionInfoViewItem(it, onPaymentClick, userSession, TransactionCardType.HISTORY)
        })
        items.addAll(project.estimates?.filter { !it.isDeleted }.orEmpty().map {
            EstimateTransactionInfoViewItem(it, userSession, onEstimateClick)
        })
        items.addAll(project.pendingFunds?.filter { !it.isDeleted }.orEmpty().map {
            PendingFundsTransactionInfoViewItem(it, onPendingFundsClick, userSession)
        })
        // sortedByDescending is stable, so cards with equal dates keep the order they were added
        // in: invoices, incomes, payments, estimates, pending funds. Dates 100, 300 and 200 come
        // out as 300, 200, 100.
        return items.sortedByDescending { (it as DateComparable).getDateLong() }
    }
}
