package ru.dalvozo.presentation.eventstatusdescription

/**
 * The kind of transaction whose verification status changed, as the status message names it.
 */
enum class ChangeStatusEventType {
    INCOME,
    INVOICE,
    INVOICE_WITH_PAYMENT,
    ESTIMATE,
    AGENT_INCOME,
    PAYMENT,
    PENDING_FUNDS
}
