package ru.dalvozo.presentation.transactions.transactiondetail

import ru.dalvozo.entity.transaction.VerificationStatus

/**
 * What the detail screen shows of a transaction and which of its actions the user may take.
 */
data class TransactionDetailInfo(
    val title: String,
    val date: String,
    val from: String,
    val to: String,
    val project: String,
    val amount: String,
    val description: String,
    val tags: String,
    val status: VerificationStatus,
    val canEdit: Boolean,
    val canChangeStatus: Boolean,
    val canCreateInvoice: Boolean,
    val canPay: Boolean
)
