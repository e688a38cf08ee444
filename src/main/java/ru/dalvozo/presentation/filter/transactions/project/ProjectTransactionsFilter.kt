/*
 * A filter for one project's list that keeps only transaction types, in a mutable list. clear
 * empties that list in place, so anyone holding the same list sees it empty. toTransactionFilter
 * copies the list into a contractor filter that later changes don't touch.
 */
package ru.dalvozo.presentation.filter.transactions.project

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType

/**
 * The filter of one project's transactions: the kinds of transaction shown, all when none is
 * chosen.
 */
@Parcelize
data class ProjectTransactionsFilter(
    var transactionTypes: MutableList<TransactionFilterType> = mutableListOf()
) : Parcelable {

    val isDefault: Boolean
        get() = transactionTypes.isEmpty()

    fun clear() {
        transactionTypes.clear()
    }

    fun toTransactionFilter(): TransactionFilter =
        ContractorTransactionsFilter(transactionTypes = transactionTypes.toList())
}
