package ru.dalvozo.presentation.transactions.transactiondetail

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * The transaction the detail screen shows: its id and kind.
 */
@Parcelize
class TransactionDetailOpenParams(
    val id: String,
    val transactionType: TransactionType
) : OpenParams
