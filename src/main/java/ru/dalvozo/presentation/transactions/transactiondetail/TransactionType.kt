/*
 * Selects which interactor stream, edit screen and event type the detail presenter uses.
 */
package ru.dalvozo.presentation.transactions.transactiondetail

enum class TransactionType {
    INVOICE,
    INCOME,
    PAYMENT,
    ESTIMATE,
    DIVIDEND,
    PENDING_FUNDS
}
