package ru.dalvozo.presentation.filter.transactions.transactionstatus

/**
 * A verification state to filter by; DECLINED covers a partner's and a client's decline.
 */
enum class TransactionFilterStatus {
    NOT_VERIFIED,
    PARTNER_VERIFIED,
    CLIENT_ACCEPTED,
    DECLINED
}
