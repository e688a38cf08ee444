/*
 * Builds the transaction cards shown for a contractor whose role is COMPANY, using the relations
 * stored on that contractor: estimates, received dividends, paid and received invoices, invoices
 * and incomes with profit, and received payments. Each group drops deleted records and wraps every
 * remaining record in a view item that holds the user session and the matching click callback. The
 * groups are joined in a fixed order, items with a repeated id are dropped (the first one is
 * kept), and the result is sorted newest first. The class holds no state, so each call builds new
 * lists.
 */
package ru.dalvozo.presentation.company

import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.presentation.transactions.transactions.HasItemId
import ru.dalvozo.presentation.transactions.transactions.transactionlist.DateComparable
import ru.dalvozo.presentation.transactions.transactions.transactionlist.DividendTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.EstimateTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.IncomeTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.InvoiceTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.PaymentTransactionInfoViewItem
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionCardType
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * Фабрика [ViewItem], формирующих список транзакций компании
 */
class CompanyTransactionsViewItemFabric @Inject constructor() {


    /**
     * Создание списка элеменов [ViewItem], представляющих собой транзакции
     * @param contractor Контрагент, для которого создается список транзакций
     * @param userSession Информация о текущем пользователе
     * @param onIncomeClickListener Функция, выполняющаяся при нажатии на транзакцию дохода
     * @param onInvoiceClickListener Функция, выполняющаяся при нажатии на транзакцию акта
     * @param onPaymentClickListener Функция, выполняющаяся при нажатии на транзакцию платежа
     * @param onDividendClickListener Функция, выполняющаяся при нажатии на транзакцию выплаты дивидендов
     * @param onEstimateClickListener Функция, выполняющаяся при нажатии на транзакцию сметы
     */
    fun createTransactionsItemList(
        contractor: ContractorDtoRealm,
        userSession: UserSession,
        onIncomeClickListener: (IncomeDtoRealm) -> Unit,
        onInvoiceClickListener: (InvoiceDtoRealm) -> Unit,
        onPaymentClickListener: (PaymentDtoRealm) -> Unit,
        onDividendClickListener: (DividendDtoRealm) -> Unit,
        onEstimateClickListener: (EstimateDtoRealm) -> Unit
    ): MutableList<ViewItem<out ViewDataBinding>> {

        // A contractor with any other role gets an empty mutable list, and no relation is read.
        if (contractor.categoryRole != UserCompanyRole.COMPANY) {
            return mutableListOf()
        }

        // List для отображения на экране
        val transactionList = mutableListOf<ViewItem<out ViewDataBinding>>()

        // A null relation becomes an empty list through the elvis operator, and the other nullable
        // groups below work the same way.
        val contractorEstimateList = contractor.estimates
            ?.filter { estimate -> !estimate.isDeleted }
            ?.map { estimate ->
                EstimateTransactionInfoViewItem(
                    estimate,
                    userSession,
                    onEstimateClickListener
                )
            } ?: listOf()

        // Received dividends are the only dividend relation read here, and they are built with the
        // dividend callback.
        val contractorDividendReceivedList = contractor.dividendReceived
            ?.filter { dividend -> !dividend.isDeleted }
            ?.map { dividend ->
                DividendTransactionInfoViewItem(
                    dividend,
                    onDividendClickListener,
                    userSession
                )
            } ?: listOf()

        // Every invoice card gets the invoice callback and the payment callback, with
        // WORKING(contractor) as its card type.
        val contractorInvoicePaidList = contractor.invoicePaid
            ?.filter { invoice -> !invoice.isDeleted }
            ?.map { invoice ->
                InvoiceTransactionInfoViewItem(
                    invoice,
                    TransactionCardType.WORKING(contractor),
                    onInvoiceClickListener,
                    onPaymentClickListener,
                    userSession
                )
            } ?: listOf()

        // A received invoice whose payerId equals this contractor's id is left out of this group,
        // even when it is not deleted.
        val contractorInvoiceReceivedList = contractor.invoiceReceived
            ?.filter { invoice -> !invoice.isDeleted && invoice.payerId != contractor.id }
            ?.map { invoice ->
                InvoiceTransactionInfoViewItem(
                    invoice,
                    TransactionCardType.WORKING(contractor),
                    onInvoiceClickListener,
                    onPaymentClickListener,
                    userSession
                )
            } ?: listOf()

        // Инвойсы с прибылью или дивидендами контрагента, которые не попали в список invoiceReceived и invoicePaid
        val contractorInvoiceFromProfitList = let {

            // The ids come from both invoice relations before the deleted filter is applied. So a
            // profit invoice that is also in either relation is never added here, even if its copy
            // there was deleted.
            val invoiceIdList = contractor.invoiceReceived?.map { invoice -> invoice.id }
                .orEmpty() + contractor.invoicePaid?.map { invoice -> invoice.id }.orEmpty()

            // invoicesWithProfit is read without a null check. An invoice is kept only if it is
            // not deleted, not already in a relation above, and hasContractorProfitOrDividend
            // returns true for this contractor's id.
            return@let contractor.invoicesWithProfit
                .filter { invoice ->
                    !invoice.isDeleted && invoice.id !in invoiceIdList && invoice.hasContractorProfitOrDividend(contractor.id)
                }
                .map { invoice ->
                    InvoiceTransactionInfoViewItem(
                        invoice,
                        TransactionCardType.WORKING(contractor),
                        onInvoiceClickListener,
                        onPaymentClickListener,
                        userSession
                    )
                }

        }

        // Incomes with profit are filtered only on the deleted flag, so an income shown elsewhere
        // still gets a card here and is only merged later by id.
        val contractorIncomeWithEquityApplied = contractor.incomesWithProfit
            .filter { income -> !income.isDeleted }
            .map { income ->
                IncomeTransactionInfoViewItem(
                    income,
                    TransactionCardType.WORKING(contractor),
                    onIncomeClickListener,
                    userSession
                )
            }

        // Список идентификаторов платежей, проведенных внутри актов
        val invoiceEmbeddedPaymentIdList = contractor.invoiceReceived
            ?.filter { invoice -> invoice.hasEmbeddedPayment() }
            ?.map { invoice -> invoice.paymentId }
            .orEmpty()

        // Упрощённое отображение платежей, которые не проведены
        // внутри актов из invoiceReceived
        val contractorSimpleViewPaymentList = contractor.paymentsReceived
            ?.filter { payment -> !payment.isDeleted && payment.id !in invoiceEmbeddedPaymentIdList }
            ?.map { payment ->
                PaymentTransactionInfoViewItem(
                    payment,
                    onPaymentClickListener,
                    userSession,
                    TransactionCardType.WORKING(contractor)
                )
            } ?: listOf()

        // The order of these calls decides which card survives the duplicate check, because
        // earlier groups win. Before this point, received payments whose id equals the paymentId
        // of a received invoice with an embedded payment are already excluded. The embedded ids
        // come from all received invoices, including deleted ones.
        transactionList.addAll(contractorDividendReceivedList)
        transactionList.addAll(contractorInvoicePaidList)
        transactionList.addAll(contractorInvoiceReceivedList)
        transactionList.addAll(contractorInvoiceFromProfitList)
        transactionList.addAll(contractorIncomeWithEquityApplied)
        transactionList.addAll(contractorSimpleViewPaymentList)
        transactionList.addAll(contractorEstimateList)

        // Удаление повторяющихся карточек транзакций
        val idSet = hashSetOf<Any?>()
        // The result is a new list, so transactionList keeps the duplicates and is discarded.
        val transactionUniqueList = mutableListOf<ViewItem<out ViewDataBinding>>()

        // Example: if an invoice with id 7 is in both invoicePaid and invoiceReceived, the
        // invoicePaid card is met first and kept. The invoiceReceived card is then skipped.
        transactionList.forEach { viewItem ->
            val viewItemIdentifier = (viewItem as? HasItemId)?.id

            // HashSet.add returns false for a key it has already seen. Items that do not implement
            // HasItemId all share the null key, so only the first of them is kept.
            if (idSet.add(viewItemIdentifier)) {
                transactionUniqueList.add(viewItem)
            }
        }

        // The cast is unchecked, so an item that is not DateComparable throws ClassCastException.
        // sortedByDescending is stable, so with dates 5, 9a, 9b the result is 9a, 9b, 5, and equal
        // dates keep their insertion order.
        return transactionUniqueList
            .sortedByDescending { viewItem ->
                (viewItem as DateComparable).getDateLong()
            }
            .toMutableList()
    }

}
