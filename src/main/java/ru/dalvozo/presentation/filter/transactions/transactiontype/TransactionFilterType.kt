/*
 * Kinds of transaction to filter by; parcels store entries by name.
 */
package ru.dalvozo.presentation.filter.transactions.transactiontype

enum class TransactionFilterType {
    INCOME,
    INVOICE,
    PAYMENT,
    DIVIDEND,
    ESTIMATE,
    PENDING_FUNDS
}
