/*
 * Builds the rows of one contractor's transaction list: its incomes, invoices, payments,
 * dividends, estimates and pending funds, filtered and wrapped in view items.
 * createTransactionsItemList is the entry point. It picks one of three builders by
 * ContractorMoneyType, and each builder then branches on the contractor's categoryRole. Every
 * builder takes each record collection and drops deleted records, zero amounts, records already
 * shown through another collection, and records that fail the TransactionFilter. It wraps the rest
 * with the matching click callback and the session. The entry point then keeps only the first item
 * per HasItemId id and sorts the result, and no state is kept between calls.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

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
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.presentation.contractors.transactions.ContractorMoneyType
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.transactions.transactions.HasItemId
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.utils.ext.isContractorOrSupplier

/**
 * Has no fields and an empty injectable constructor, so one instance can serve any number of
 * calls; every call builds fresh lists from its arguments.
 */
class TransactionsViewItemFabric @Inject constructor() {

    /**
     * Returns a new mutable list that the caller may change freely. onEstimateClickListener
     * reaches only the ALL builder, because the other two builders never create estimate rows.
     */
    fun createTransactionsItemList(
        contractor: ContractorDtoRealm,
        contractorMoneyType: ContractorMoneyType,
        userSession: UserSession,
        transactionFilter: TransactionFilter,
        onIncomeClickListener: (IncomeDtoRealm) -> Unit,
        onInvoiceClickListener: (InvoiceDtoRealm) -> Unit,
        onPaymentClickListener: (PaymentDtoRealm) -> Unit,
        onDividendClickListener: (DividendDtoRealm) -> Unit,
        onEstimateClickListener: (EstimateDtoRealm) -> Unit,
        onPendingFundsListener: (PendingFundsDtoRealm) -> Unit,
    ): MutableList<ViewItem<out ViewDataBinding>> {
        // Despite its name, this holds the list of view items from the chosen builder. The when is
        // an expression with no else branch, so it must cover every ContractorMoneyType value, and
        // a new value fails compilation here.
        val transactionsCardType = when (contractorMoneyType) {
            ContractorMoneyType.WORKING -> {
                // WORKING and OWN rely on the builders' default cardType, WORKING(contractor) and
                // OWN(contractor), which every item in those lists receives.
                createWorkingTransactions(
                    contractor,
                    onIncomeClickListener,
                    onInvoiceClickListener,
                    onPaymentClickListener,
                    onDividendClickListener,
                    onPendingFundsListener,
                    transactionFilter,
                    userSession
                )
            }

            ContractorMoneyType.OWN -> {
                createOwnTransactions(
                    contractor,
                    onIncomeClickListener,
                    onInvoiceClickListener,
                    onPaymentClickListener,
                    onDividendClickListener,
                    onPendingFundsListener,
                    transactionFilter,
                    userSession
                )
            }

            // createAllTransactions has no default cardType, so the ALL card type is built and
            // passed here explicitly.
            ContractorMoneyType.ALL -> {
                createAllTransactions(
                    contractor,
                    onIncomeClickListener,
                    onInvoiceClickListener,
                    onPaymentClickListener,
                    onDividendClickListener,
                    onEstimateClickListener,
                    onPendingFundsListener,
                    transactionFilter,
                    userSession,
                    TransactionCardType.ALL(contractor)
                )
            }
        }
        // The builders can put the same record into a list twice, for example the same id in
        // several source collections. This list receives only the first occurrence, so the
        // builders' addAll order decides which variant survives.
        val itemsToAddList: MutableList<ViewItem<out ViewDataBinding>> = mutableListOf()
        // Set.add returns false when the value is already present, and that result drives the
        // check below. Items that don't implement HasItemId map to null, and the set holds a
        // single null. So only the first item without an id is kept. For example, ids a, b, a,
        // null, null keep a, b and the first null item.
        val idList = mutableSetOf<String?>()
        transactionsCardType.forEach {
            val dateHasItemWithId = (it as? HasItemId)?.id
            val newIdIsNotSame = idList.add(dateHasItemWithId)
            if (newIdIsNotSame) {
                itemsToAddList.add(it)
            }

        }

        // Sorting runs after de-duplication, so the survivor is chosen by builder order and not by
        // sort position. sortedWith is stable and returns a new list, and toMutableList copies it
        // to match the declared return type.
        return itemsToAddList.sortedWith(TransactionsItemListSortedByDescending())
            .toMutableList()
    }

    /**
     * Builds rows for the OWN view. The record sources depend on categoryRole, and roles not
     * listed below give an empty list. It is public, so any caller may invoke it with a different
     * cardType than OWN.
     */
    fun createOwnTransactions(
        contractor: ContractorDtoRealm,
        onIncomeClickListener: (IncomeDtoRealm) -> Unit,
        onInvoiceClickListener: (InvoiceDtoRealm) -> Unit,
        onPaymentClickListener: (PaymentDtoRealm) -> Unit,
        onDividendClickListener: (DividendDtoRealm) -> Unit,
        onPendingFundsListener: (PendingFundsDtoRealm) -> Unit,
        transactionFilter: TransactionFilter,
        userSession: UserSession,
        cardType: TransactionCardType = TransactionCardType.OWN(contractor),
    ): MutableList<ViewItem<out ViewDataBinding>> {

        val allItems = mutableListOf<ViewItem<out ViewDataBinding>>()

        // Each branch computes independent lists from the contractor's collections and appends
        // them in a fixed order. The else branch leaves allItems empty.
        when (contractor.categoryRole) {
            UserCompanyRole.PARTNER -> {

                // A null incomePayed collection yields no rows rather than failing. Deleted
                // records are dropped before the filter is checked.
                val incomesPayed =
                    contractor.incomePayed?.filterNot { it.isDeleted }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map {
                            IncomeTransactionInfoViewItem(
                                it,
                                cardType,
                                onIncomeClickListener,
                                userSession
                            )
                        } ?: emptyList()
                // Ids are taken from all paid incomes, deleted ones included, so a deleted paid
                // income also hides its copy in incomesWithProfit. For example, if incomePayed
                // holds ids 7 (deleted) and 8, and incomesWithProfit holds 7, 8 and 9, only 9 is
                // considered below.
                val incomePayedClosedIds = contractor.incomePayed?.map { it.id } ?: emptyList()
                // incomesWithProfit is read without a safe call, so this code relies on it being
                // non-null. Its records are not checked for isDeleted here, only for id overlap
                // and the filter.
                val incomesWithProfitOwn =
                    contractor.incomesWithProfit.filterNot { incomePayedClosedIds.contains(it.id) }
                        .filter { it.isFilterMatched(transactionFilter) }
                        .map {
                            IncomeTransactionInfoViewItem(
                                it,
                                cardType,
                                onIncomeClickListener,
                                userSession
                            )
                        }
                // Received invoices are shown when not deleted and matching the filter, with both
                // invoice and payment callbacks so a row can open either record.
                val invoiceReceivedOwn =
                    contractor.invoiceReceived?.filterNot { it.isDeleted }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map {
                            InvoiceTransactionInfoViewItem(
                                it,
                                cardType,
                                onInvoiceClickListener,
                                onPaymentClickListener,
                                userSession
                            )
                        } ?: emptyList()
                // Ids of every received invoice, deleted or not. An invoice in invoicesWithProfit
                // with one of these ids is not shown a second time through the profit list.
                val invoicesWithProfitOwnIds = contractor.invoiceReceived?.map { it.id } ?: emptyList()
                // Profit invoices are kept only when hasContractorProfitOrDividend is true for
                // this contractor's id, then filtered. An invoice with no share for the contractor
                // is dropped even if it matches the filter.
                val invoicesWithProfitOwn =
                    contractor.invoicesWithProfit.filterNot { invoicesWithProfitOwnIds.contains(it.id) }
                        .filter { it.hasContractorProfitOrDividend(contractor.id) }
                        .filter { it.isFilterMatched(transactionFilter) }
                        .map {
                            InvoiceTransactionInfoViewItem(
                                it,
                                cardType,
                                onInvoiceClickListener,
                                onPaymentClickListener,
                                userSession
                            )
                        }
                // Collects the ids of payments embedded in received invoices that match the
                // filter. Those payments are hidden below because the invoice row already stands
                // for them. If the invoice fails the filter, its payment id is not collected, so
                // the payment can still appear alone when it matches. The isDeleted flag is not
                // checked here, so a deleted invoice still hides its embedded payment.
                val paymentIds = contractor.invoiceReceived
                    ?.filter { it.hasEmbeddedPayment() }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { it.paymentId } ?: emptyList()

                // Payments received by the contractor, minus deleted ones, partner payments and
                // payments already represented by an invoice row.
                val paymentsCreated = contractor.paymentsReceived
                    ?.filterNot { it.isDeleted }
                    ?.filterNot { it.isPartnerPayment }
                    ?.filterNot { paymentIds.contains(it.id) }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        PaymentTransactionInfoViewItem(
                            dto,
                            onPaymentClickListener,
                            userSession,
                            cardType
                        )
                    } ?: emptyList()

                // Dividends with amount exactly 0.0 are skipped along with deleted ones. The
                // comparison is exact, so a tiny non-zero amount such as 0.001 is still listed.
                val dividendBill = contractor.dividendReceived?.filterNot { it.isDeleted }
                    ?.filterNot { it.amount == 0.0 }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        DividendTransactionInfoViewItem(
                            dto,
                            onDividendClickListener,
                            userSession
                        )
                    }
                    ?: emptyList()

                // This append order feeds the first-occurrence de-duplication in
                // createTransactionsItemList. If an income id appeared in both lists, the
                // incomesPayed row would win.
                allItems.addAll(incomesPayed)
                allItems.addAll(incomesWithProfitOwn)
                allItems.addAll(invoiceReceivedOwn)
                allItems.addAll(invoicesWithProfitOwn)
                allItems.addAll(paymentsCreated)
                allItems.addAll(dividendBill)

            }

            // Clients contribute only paid incomes, paid invoices with a non-zero expense, and
            // pending funds directed to them.
            UserCompanyRole.CLIENT -> {

                val incomesPayed = contractor.incomePayed?.filterNot { it.isDeleted }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                        IncomeTransactionInfoViewItem(
                            it,
                            cardType,
                            onIncomeClickListener,
                            userSession
                        )
                    } ?: emptyList()

                // An invoice whose expense is exactly 0.0 gives no row for a client, even when it
                // matches the filter.
                val invoicePaid = contractor.invoicePaid?.filterNot { it.isDeleted }
                    ?.filterNot { it.expense == 0.0 }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                        InvoiceTransactionInfoViewItem(
                            it,
                            cardType,
                            onInvoiceClickListener,
                            onPaymentClickListener,
                            userSession
                        )
                    } ?: emptyList()

                // Only pendingFundsTo is read for clients in this builder, while the WORKING and
                // ALL partner branches read pendingFundsFrom instead.
                val pendingFundsToMine = contractor.pendingFundsTo
                    ?.filterNot { it.isDeleted }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                        PendingFundsTransactionInfoViewItem(
                            it,
                            onPendingFundsListener,
                            userSession
                        )
                    }
                    ?: emptyList()

                allItems.addAll(incomesPayed)
                allItems.addAll(invoicePaid)
                allItems.addAll(pendingFundsToMine)

            }

            // These three roles share one branch, so any change here affects contractors,
            // suppliers and coworkers alike.
            UserCompanyRole.CONTRACTOR, UserCompanyRole.SUPPLIER, UserCompanyRole.COWORKER -> {
                val incomesCreated =
                    contractor.incomeCreated?.filterNot { it.isDeleted }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map {
                            IncomeTransactionInfoViewItem(
                                it,
                                cardType,
                                onIncomeClickListener,
                                userSession
                            )
                        } ?: emptyList()
                // Every created income id counts here, deleted ones included, so profit incomes
                // sharing an id with a created income are never shown twice.
                val incomeCreatedClosedIds =
                    contractor.incomeCreated?.map { it.id } ?: emptyList()
                val incomesWithProfitOwn =
                    contractor.incomesWithProfit.filterNot { incomeCreatedClosedIds.contains(it.id) }
                        .filter { it.isFilterMatched(transactionFilter) }
                        .map {
                            IncomeTransactionInfoViewItem(
                                it,
                                cardType,
                                onIncomeClickListener,
                                userSession
                            )
                        }

                // Received invoices are skipped when the contractor itself created them.
                val invoicesReceived =
                    contractor.invoiceReceived?.filterNot { it.isDeleted }
                        ?.filterNot {
                            // The second condition depends on the viewing user's role, not on the
                            // contractor's role. When isContractorOrSupplier is true, invoices
                            // with realExpense 0.0 are hidden. For example, a supplier session
                            // hides a 0.0 invoice that another role would see.
                            it.creatorId == contractor.id ||
                                    (userSession.role.isContractorOrSupplier() && it.realExpense == 0.0)
                        }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map {
                            InvoiceTransactionInfoViewItem(
                                it,
                                cardType,
                                onInvoiceClickListener,
                                onPaymentClickListener,
                                userSession
                            )
                        } ?: emptyList()

                // Payments embedded in received, filter-matching invoices are excluded below so
                // they aren't listed next to their invoice.
                val paymentIds = contractor.invoiceReceived
                    ?.filter { it.hasEmbeddedPayment() }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { it.paymentId } ?: emptyList()

                // Besides the checks used for partners, payments whose senderId is the contractor
                // are removed, since those are the contractor's own outgoing payments.
                val paymentsReceived = contractor.paymentsReceived
                    ?.filterNot { it.isDeleted }
                    ?.filterNot { it.isPartnerPayment }
                    ?.filterNot { paymentIds.contains(it.id) }
                    ?.filterNot { it.senderId == contractor.id }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        PaymentTransactionInfoViewItem(
                            dto,
                            onPaymentClickListener,
                            userSession,
                            cardType
                        )
                    } ?: emptyList()


                // Created invoices get the same zero realExpense rule as received ones when the
                // session role is contractor or supplier, but creatorId is not checked here.
                val invoicesCreated = contractor.invoiceCreated?.filterNot { it.isDeleted }
                    ?.filterNot {
                        (userSession.role.isContractorOrSupplier() && it.realExpense == 0.0)
                    }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                        InvoiceTransactionInfoViewItem(
                            it,
                            cardType,
                            onInvoiceClickListener,
                            onPaymentClickListener,
                            userSession
                        )
                    }
                    ?: emptyList()
                // Profit invoices are excluded when their id matches any received invoice or any
                // created income; the two id lists are simply concatenated. Created invoices are
                // not in this list, so a profit invoice that is also in invoiceCreated can be
                // added twice and is then reduced to one by the entry point.
                val invoiceCreatedClosedIds =
                    (contractor.invoiceReceived?.map { it.id }
                        ?: emptyList()) + (contractor.incomeCreated?.map { it.id } ?: emptyList())
                val invoicesWithProfitOwn =
                    contractor.invoicesWithProfit.filterNot { invoiceCreatedClosedIds.contains(it.id) }
                        .filter { it.hasContractorProfitOrDividend(contractor.id) }
                        .filter { it.isFilterMatched(transactionFilter) }
                        .map {
                            InvoiceTransactionInfoViewItem(
                                it,
                                cardType,
                                onInvoiceClickListener,
                                onPaymentClickListener,
                                userSession
                            )
                        }

                // Ids of payments embedded in created invoices that match the filter. The matching
                // sent payments are hidden below.
                val paymentIdsCreated =
                    contractor.invoiceCreated?.filter { it.hasEmbeddedPayment() }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map { it.paymentId }
                        ?: emptyList()
                // Sent payments are not filtered by isPartnerPayment here, unlike received
                // payments in the same branch.
                val paymentsCreated =
                    contractor.paymentsSend?.filterNot { it.isDeleted }
                        ?.filterNot { paymentIdsCreated.contains(it.id) }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map { dto ->
                            PaymentTransactionInfoViewItem(
                                dto,
                                onPaymentClickListener,
                                userSession,
                                cardType
                            )
                        } ?: emptyList()

                // This reads dividendReceived, the same source as the partner OWN branch, with the
                // same zero-amount and deleted checks.
                val dividendBill = contractor.dividendReceived?.filterNot { it.isDeleted }
                    ?.filterNot { it.amount == 0.0 }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        DividendTransactionInfoViewItem(
                            dto,
                            onDividendClickListener,
                            userSession
                        )
                    }
                    ?: emptyList()

                // The order differs from the partner branch: sent payments come before profit
                // invoices and received payments. This matters only for which duplicate is kept,
                // because the final sort reorders everything.
                allItems.addAll(incomesCreated)
                allItems.addAll(incomesWithProfitOwn)
                allItems.addAll(invoicesReceived)
                allItems.addAll(paymentsCreated)
                allItems.addAll(invoicesWithProfitOwn)
                allItems.addAll(paymentsReceived)
                allItems.addAll(invoicesCreated)
                allItems.addAll(dividendBill)
            }
            else -> {}
        }

        return allItems.toMutableList()
    }

    /**
     * Builds rows for the WORKING view. Only the PARTNER role produces rows and every other role
     * returns an empty list. The default cardType is WORKING(contractor).
     */
    fun createWorkingTransactions(
        contractor: ContractorDtoRealm,
        onIncomeClickListener: (IncomeDtoRealm) -> Unit,
        onInvoiceClickListener: (InvoiceDtoRealm) -> Unit,
        onPaymentClickListener: (PaymentDtoRealm) -> Unit,
        onDividendClickListener: (DividendDtoRealm) -> Unit,
        onPendingFundsListener: (PendingFundsDtoRealm) -> Unit,
        transactionFilter: TransactionFilter,
        userSession: UserSession,
        cardType: TransactionCardType = TransactionCardType.WORKING(contractor),
    ): MutableList<ViewItem<out ViewDataBinding>> {
        val allItems = mutableListOf<ViewItem<out ViewDataBinding>>()

        when (contractor.categoryRole) {
            UserCompanyRole.PARTNER -> {
                // Working rows use the created side of each relationship: incomes, invoices,
                // payments sent, dividends created and pending funds from the contractor.
                val incomesCreated = contractor.incomeCreated?.filterNot { it.isDeleted }?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                        IncomeTransactionInfoViewItem(
                            it,
                            cardType,
                            onIncomeClickListener,
                            userSession
                        )
                    } ?: emptyList()

                val invoicesCreated =
                    contractor.invoiceCreated?.filterNot { it.isDeleted }?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map {
                            InvoiceTransactionInfoViewItem(
                                it,
                                cardType,
                                onInvoiceClickListener,
                                onPaymentClickListener,
                                userSession
                            )
                        } ?: emptyList()

                // Embedded payment ids come from created invoices here, because the sent payments
                // below are the ones those invoices carry.
                val paymentIds = contractor.invoiceCreated
                    ?.filter { it.hasEmbeddedPayment() }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { it.paymentId } ?: emptyList()
                // Sent payments are not filtered by isPartnerPayment, so partner payments the
                // contractor sent are listed.
                val paymentsSend = contractor.paymentsSend?.filterNot { it.isDeleted }
                    ?.filterNot { paymentIds.contains(it.id) }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        PaymentTransactionInfoViewItem(
                            dto,
                            onPaymentClickListener,
                            userSession,
                            cardType
                        )
                    } ?: emptyList()

                // Only partner payments are kept from received payments, and those created by the
                // contractor itself are dropped. This is the reverse of the OWN builder, which
                // removes partner payments.
                val paymentsReceived = contractor.paymentsReceived?.filterNot { it.isDeleted }
                    ?.filterNot { it.creatorId == contractor.id }
                    ?.filter { it.isPartnerPayment }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        PaymentTransactionInfoViewItem(
                            dto,
                            onPaymentClickListener,
                            userSession,
                            cardType
                        )
                    } ?: emptyList()
                // Dividends the contractor created, skipping deleted records and records with
                // amount 0.0.
                val dividendPay =
                    contractor.dividendCreated?.filterNot { it.isDeleted }
                        ?.filterNot { it.amount == 0.0 }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map { dto ->
                            DividendTransactionInfoViewItem(
                                dto,
                                onDividendClickListener,
                                userSession
                            )
                        }
                        ?: emptyList()

                // filter on !isDeleted is equivalent to the filterNot calls used elsewhere. A null
                // pendingFundsFrom collection yields no rows.
                val pendingFunds =
                    contractor.pendingFundsFrom?.filter { !it.isDeleted }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map {
                            PendingFundsTransactionInfoViewItem(
                                it,
                                onPendingFundsListener,
                                userSession
                            )
                        }
                        ?: emptyList()


                // Created invoices are appended after sent payments, so a record present in both
                // forms keeps its payment row.
                allItems.addAll(incomesCreated)
                allItems.addAll(paymentsSend)
                allItems.addAll(invoicesCreated)
                allItems.addAll(paymentsReceived)
                allItems.addAll(dividendPay)
                allItems.addAll(pendingFunds)

            }
            else -> {}
        }

        return allItems.toMutableList()
    }

    /**
     * Builds rows for the combined view. Unlike the other builders, cardType has no default and
     * every item receives the value passed in. Roles outside PARTNER, CONTRACTOR, SUPPLIER,
     * COWORKER and CLIENT give an empty list.
     */
    fun createAllTransactions(
        contractor: ContractorDtoRealm,
        onIncomeClickListener: (IncomeDtoRealm) -> Unit,
        onInvoiceClickListener: (InvoiceDtoRealm) -> Unit,
        onPaymentClickListener: (PaymentDtoRealm) -> Unit,
        onDividendClickListener: (DividendDtoRealm) -> Unit,
        onEstimateClickListener: (EstimateDtoRealm) -> Unit,
        onPendingFundsListener: (PendingFundsDtoRealm) -> Unit,
        transactionFilter: TransactionFilter,
        userSession: UserSession,
        cardType: TransactionCardType,
    ): MutableList<ViewItem<out ViewDataBinding>> {

        val allItems = mutableListOf<ViewItem<out ViewDataBinding>>()

        when (contractor.categoryRole) {
            // The partner branch merges the OWN partner lists with the WORKING partner lists and
            // adds estimates, so the same record can come from two sources. The entry point's id
            // de-duplication removes such repeats.
            UserCompanyRole.PARTNER -> {

                val incomesPayed = contractor.incomePayed?.filterNot { it.isDeleted }?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                    IncomeTransactionInfoViewItem(it, cardType, onIncomeClickListener, userSession)
                } ?: emptyList()
                // Ids of all paid incomes, deleted ones included, used to stop profit incomes from
                // repeating a paid income.
                val incomePayedClosedIds =
                    contractor.incomePayed?.map { it.id } ?: emptyList()
                val incomesWithProfitOwn =
                    contractor.incomesWithProfit.filterNot { incomePayedClosedIds.contains(it.id) }.filter { it.isFilterMatched(transactionFilter) }
                        .map {
                            IncomeTransactionInfoViewItem(
                                it,
                                cardType,
                                onIncomeClickListener,
                                userSession
                            )
                        }
                val invoiceReceivedOwn = contractor.invoiceReceived?.filterNot { it.isDeleted }?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                        InvoiceTransactionInfoViewItem(
                            it,
                            cardType,
                            onInvoiceClickListener,
                            onPaymentClickListener,
                            userSession
                        )
                    } ?: emptyList()
                // Ids of all received invoices, used to stop profit invoices from repeating a
                // received invoice, with the same profit-or-dividend check as the OWN builder.
                val invoicesWithProfitOwnIds = contractor.invoiceReceived?.map { it.id } ?: emptyList()
                val invoicesWithProfitOwn =
                    contractor.invoicesWithProfit.filterNot { invoicesWithProfitOwnIds.contains(it.id) }
                        .filter { it.hasContractorProfitOrDividend(contractor.id) }
                        .filter { it.isFilterMatched(transactionFilter) }
                        .map {
                            InvoiceTransactionInfoViewItem(
                                it,
                                cardType,
                                onInvoiceClickListener,
                                onPaymentClickListener,
                                userSession
                            )
                        }
                // Payments embedded in received, filter-matching invoices are hidden from the
                // received-payment rows below.
                val paymentIds = contractor.invoiceReceived
                    ?.filter { it.hasEmbeddedPayment() }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { it.paymentId } ?: emptyList()

                // Unlike the OWN partner branch, isPartnerPayment is not checked and payments
                // created by the contractor are not removed. So every non-deleted received payment
                // that isn't embedded and matches the filter is listed.
                val paymentsCreated = contractor.paymentsReceived?.filterNot { it.isDeleted }
                    ?.filterNot { paymentIds.contains(it.id) }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        PaymentTransactionInfoViewItem(
                            dto,
                            onPaymentClickListener,
                            userSession,
                            cardType
                        )
                    } ?: emptyList()

                // Received dividends. Created dividends are listed separately below, so both
                // directions appear in this view.
                val dividendBill = contractor.dividendReceived?.filterNot { it.isDeleted }
                    ?.filterNot { it.amount == 0.0 }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        DividendTransactionInfoViewItem(
                            dto,
                            onDividendClickListener,
                            userSession
                        )
                    }
                    ?: emptyList()


                // Created incomes are read as well as paid ones. An id present in both collections
                // is kept only once by the entry point, and the incomesPayed row wins because it
                // is appended first.
                val incomesCreated = contractor.incomeCreated?.filterNot { it.isDeleted }?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                        IncomeTransactionInfoViewItem(it, cardType, onIncomeClickListener, userSession)
                    }
                    ?: emptyList()

                val invoicesCreated = contractor.invoiceCreated?.filterNot { it.isDeleted }?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                        InvoiceTransactionInfoViewItem(
                            it,
                            cardType,
                            onInvoiceClickListener,
                            onPaymentClickListener,
                            userSession
                        )
                    } ?: emptyList()


                // Ids of payments embedded in created invoices, used to hide the matching sent
                // payments.
                val paymentIdsCreated =
                    contractor.invoiceCreated?.filter { it.hasEmbeddedPayment() }?.filter { it.isFilterMatched(transactionFilter) }?.map { it.paymentId } ?: emptyList()

                // Sent payments minus deleted and embedded ones. As in the WORKING builder,
                // partner payments are not excluded.
                val paymentsSend = contractor.paymentsSend?.filterNot { it.isDeleted }
                    ?.filterNot { paymentIdsCreated.contains(it.id) }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        PaymentTransactionInfoViewItem(
                            dto,
                            onPaymentClickListener,
                            userSession,
                            cardType
                        )
                    } ?: emptyList()

                // Created dividends with non-zero amounts, the WORKING side of the dividend data.
                val dividendPay = contractor.dividendCreated?.filterNot { it.isDeleted }
                    ?.filterNot { it.amount == 0.0 }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        DividendTransactionInfoViewItem(
                            dto,
                            onDividendClickListener,
                            userSession
                        )
                    }
                    ?: emptyList()

                // Estimates appear only in this builder and only for partners. This constructor
                // takes the session before the click listener, a different argument order from the
                // other item types.
                val estimate =
                    contractor.estimateCreated?.filter { !it.isDeleted }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map { EstimateTransactionInfoViewItem(it, userSession, onEstimateClickListener) }
                        ?: emptyList()


                // Pending funds from the contractor, as in the WORKING builder. This branch does
                // not read pendingFundsTo.
                val pendingFunds =
                    contractor.pendingFundsFrom?.filter { !it.isDeleted }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map {
                            PendingFundsTransactionInfoViewItem(
                                it,
                                onPendingFundsListener,
                                userSession
                            )
                        }
                        ?: emptyList()

                // The OWN-side lists come first, then the WORKING-side lists, then estimates and
                // pending funds. For a record present on both sides, the OWN-side row is kept by
                // the entry point.
                allItems.addAll(incomesPayed)
                allItems.addAll(incomesWithProfitOwn)
                allItems.addAll(invoiceReceivedOwn)
                allItems.addAll(invoicesWithProfitOwn)
                allItems.addAll(paymentsCreated)
                allItems.addAll(dividendBill)
                allItems.addAll(incomesCreated)
                allItems.addAll(paymentsSend)
                allItems.addAll(invoicesCreated)
                allItems.addAll(dividendPay)
                allItems.addAll(estimate)
                allItems.addAll(pendingFunds)
            }

            // This branch repeats the OWN builder's branch for these roles, but with the caller's
            // cardType. A change to one copy needs the same change in the other to keep the views
            // consistent.
            UserCompanyRole.CONTRACTOR, UserCompanyRole.SUPPLIER, UserCompanyRole.COWORKER -> {
                val incomesCreated = contractor.incomeCreated?.filterNot { it.isDeleted }?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                        IncomeTransactionInfoViewItem(it, cardType, onIncomeClickListener, userSession)
                    }
                    ?: emptyList()
                val incomeCreatedClosedIds =
                    contractor.incomeCreated?.map { it.id } ?: emptyList()
                val incomesWithProfitOwn =
                    contractor.incomesWithProfit.filterNot { incomeCreatedClosedIds.contains(it.id) }.filter { it.isFilterMatched(transactionFilter) }
                        .map {
                            IncomeTransactionInfoViewItem(
                                it,
                                cardType,
                                onIncomeClickListener,
                                userSession
                            )
                        }
                // Skips received invoices the contractor created, and, for contractor or supplier
                // sessions, invoices with realExpense 0.0.
                val invoicesReceived = contractor.invoiceReceived?.filterNot { it.isDeleted }
                    ?.filterNot {
                    it.creatorId == contractor.id || (userSession.role.isContractorOrSupplier() && it.realExpense == 0.0)
                }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                    InvoiceTransactionInfoViewItem(
                        it,
                        cardType,
                        onInvoiceClickListener,
                        onPaymentClickListener,
                        userSession
                    )
                } ?: emptyList()
                // Embedded payment ids from received invoices that match the filter. The matching
                // received payments are hidden below.
                val paymentIds = contractor.invoiceReceived
                    ?.filter { it.hasEmbeddedPayment() }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { it.paymentId } ?: emptyList()

                // Received payments minus deleted, partner, embedded and self-sent ones, the same
                // rules as the OWN builder for these roles.
                val paymentsReceived =
                    contractor.paymentsReceived?.filterNot { it.isDeleted }?.filterNot { it.isPartnerPayment }
                        ?.filterNot { paymentIds.contains(it.id) }
                        ?.filterNot { it.senderId == contractor.id }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map { dto ->
                        PaymentTransactionInfoViewItem(
                            dto,
                            onPaymentClickListener,
                            userSession,
                            cardType
                        )
                    } ?: emptyList()

                // Created invoices are hidden when realExpense is 0.0 only for contractor or
                // supplier sessions. Other sessions see them.
                val invoicesCreated = contractor.invoiceCreated?.filterNot { it.isDeleted }
                    ?.filterNot {
                    (userSession.role.isContractorOrSupplier() && it.realExpense == 0.0)
                }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map {
                    InvoiceTransactionInfoViewItem(
                        it,
                        cardType,
                        onInvoiceClickListener,
                        onPaymentClickListener,
                        userSession
                    )
                }
                    ?: emptyList()
                // Concatenates received-invoice ids and created-income ids. Any profit invoice
                // whose id is in either list is not shown again.
                val invoiceCreatedClosedIds =
                    (contractor.invoiceReceived?.map { it.id }
                        ?: emptyList()) + (contractor.incomeCreated?.map { it.id }
                        ?: emptyList())
                // Profit invoices also need a profit or dividend for this contractor's id, in
                // addition to the filter.
                val invoicesWithProfitOwn = contractor.invoicesWithProfit
                    .filterNot { invoiceCreatedClosedIds.contains(it.id) }
                    .filter { it.hasContractorProfitOrDividend(contractor.id) }
                    .filter { it.isFilterMatched(transactionFilter) }
                    .map {
                        InvoiceTransactionInfoViewItem(
                            it,
                            cardType,
                            onInvoiceClickListener,
                            onPaymentClickListener,
                            userSession
                        )
                    }
                // Ids of payments embedded in created, filter-matching invoices, removed from the
                // sent payments below.
                val paymentIdsCreated =
                    contractor.invoiceCreated?.filter { it.hasEmbeddedPayment() }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map { it.paymentId } ?: emptyList()
                // Sent payments without the isPartnerPayment check, as in the OWN builder's branch
                // for these roles.
                val paymentsCreated = contractor.paymentsSend?.filterNot { it.isDeleted }
                    ?.filterNot { paymentIdsCreated.contains(it.id) }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        PaymentTransactionInfoViewItem(
                            dto,
                            onPaymentClickListener,
                            userSession,
                            cardType
                        )
                    } ?: emptyList()

                // Only received dividends are listed for these roles. Created dividends appear
                // only in the partner branches.
                val dividendBill = contractor.dividendReceived?.filterNot { it.isDeleted }
                    ?.filterNot { it.amount == 0.0 }
                    ?.filter { it.isFilterMatched(transactionFilter) }
                    ?.map { dto ->
                        DividendTransactionInfoViewItem(
                            dto,
                            onDividendClickListener,
                            userSession
                        )
                    }
                    ?: emptyList()

                // The same append order as the OWN builder, so both views keep the same row when
                // duplicates meet.
                allItems.addAll(incomesCreated)
                allItems.addAll(incomesWithProfitOwn)
                allItems.addAll(invoicesReceived)
                allItems.addAll(paymentsCreated)
                allItems.addAll(invoicesWithProfitOwn)
                allItems.addAll(paymentsReceived)
                allItems.addAll(invoicesCreated)
                allItems.addAll(dividendBill)

            }

            // Clients get paid incomes and paid invoices only. Unlike the OWN builder's client
            // branch, no pending-funds rows are added here.
            UserCompanyRole.CLIENT -> {

                val incomesPayed =
                    contractor.incomePayed?.filterNot { it.isDeleted }?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map {
                            IncomeTransactionInfoViewItem(
                                it,
                                cardType,
                                onIncomeClickListener,
                                userSession
                            )
                        }
                        ?: emptyList()

                // Paid invoices with expense exactly 0.0 are skipped, and deleted records are
                // dropped before the filter check.
                val invoicePaid =
                    contractor.invoicePaid?.filterNot { it.isDeleted }?.filterNot { it.expense == 0.0 }
                        ?.filter { it.isFilterMatched(transactionFilter) }
                        ?.map {
                        InvoiceTransactionInfoViewItem(
                            it,
                            cardType,
                            onInvoiceClickListener,
                            onPaymentClickListener,
                            userSession
                        )
                    } ?: emptyList()

                // Paid incomes are appended before paid invoices, which decides the survivor if
                // the two share an id.
                allItems.addAll(incomesPayed)
                allItems.addAll(invoicePaid)
            }

            else -> {
            }
        }
        // Returns a copy of allItems, which is empty when the role matched no branch.
        return allItems.toMutableList()
    }
}
