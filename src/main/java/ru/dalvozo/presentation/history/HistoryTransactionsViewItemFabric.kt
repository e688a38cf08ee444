/*
 * Turns a server TransactionHistory into one flat list of history cards for the adapter. Each of
 * the six transaction kinds is filtered for deletion and mapped to its own view item, together
 * with the shared HISTORY card type, the user session and the matching click callback. The lists
 * are appended kind by kind and then sorted once by date. Invoices are filtered first, because
 * their embedded payment ids decide which payments are left out.
 */
package ru.dalvozo.presentation.history

import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionHistory
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.presentation.transactions.transactions.transactionlist.DateComparable
import ru.dalvozo.presentation.transactions.transactions.transactionlist.DividendTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.EstimateTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.IncomeTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.InvoiceTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.PaymentTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.PendingFundsTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionCardType
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Builds the company's transaction history: every transaction not deleted, newest first. A payment
 * made inside an invoice shows on the invoice's card only.
 */
class HistoryTransactionsViewItemFabric @Inject constructor() {

    fun createTransactionsItemList(
        serverTransactionList: TransactionHistory,
        userSession: UserSession,
        onIncomeClick: (IncomeDtoRealm) -> Unit,
        onInvoiceClick: (InvoiceDtoRealm) -> Unit,
        onPaymentClick: (PaymentDtoRealm) -> Unit,
        onDividendClick: (DividendDtoRealm) -> Unit,
        onEstimateClick: (EstimateDtoRealm) -> Unit,
        onPendingFundsClick: (PendingFundsDtoRealm) -> Unit
    ): List<ViewItem<out ViewDataBinding>> {
        val cardType = TransactionCardType.HISTORY
        // Deleted invoices are dropped before ids are collected, so a deleted invoice hides none
        // of its payments: such a payment gets its own card unless it is deleted too.
        val invoices = serverTransactionList.invoices.filter { !it.isDeleted }
        // Example: invoice A (embedded payment p1) and invoice B (none) give [p1]; payments p1 and
        // p2 then yield a single payment card, for p2.
        val embeddedPaymentIds = invoices.filter { it.hasEmbeddedPayment() }.map { it.paymentId }

        val items = mutableListOf<ViewItem<out ViewDataBinding>>()
        items += serverTransactionList.incomes.filter { !it.isDeleted }
            .map { IncomeTransactionInfoViewItem(it, cardType, onIncomeClick, userSession) }
        // Invoice cards receive the payment callback as well as the invoice one.
        items += invoices.map { InvoiceTransactionInfoViewItem(it, cardType, onInvoiceClick, onPaymentClick, userSession) }
        items += serverTransactionList.payments.filter { !it.isDeleted && it.id !in embeddedPaymentIds }
            .map { PaymentTransactionInfoViewItem(it, onPaymentClick, userSession, cardType) }
        items += serverTransactionList.dividends.filter { !it.isDeleted }
            .map { DividendTransactionInfoViewItem(it, onDividendClick, userSession, cardType) }
        items += serverTransactionList.estimates.filter { !it.isDeleted }
            .map { EstimateTransactionInfoViewItem(it, userSession, onEstimateClick) }
        items += serverTransactionList.pendingFunds.filter { !it.isDeleted }
            .map { PendingFundsTransactionInfoViewItem(it, onPendingFundsClick, userSession, cardType) }

        // Every item must implement DateComparable, or this cast throws. sortedByDescending is
        // stable, so cards with the same date keep the append order: incomes before invoices
        // before payments, and so on.
        return items.sortedByDescending { (it as DateComparable).getDateLong() }
    }
}
