/*
 * Declares seven constants that tell contractor-choosing cases apart; no behaviour attaches to
 * them here.
 */
package ru.dalvozo.presentation.contractors.choosing

enum class ChooseContractorType {
    DEFAULT,
    INCOME,
    INVOICE_PAYER,
    INVOICE_RECEIVER,
    PAYMENT_RECEIVER,
    SENDER,
    PENDING_FUNDS
}
