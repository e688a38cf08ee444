/*
 * Lets a list item decide whether a company transactions filter accepts it.
 */
package ru.dalvozo.presentation.company.adapter

import ru.dalvozo.presentation.filter.transactions.company.CompanyTransactionsFilter

interface CompanyTransactionsFilterItem {
    fun isMatched(filter: CompanyTransactionsFilter): Boolean
}
