package ru.dalvozo.entity.transaction

import android.content.Context
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionCardType

/**
 * A search text; the session decides which of a contractor's two names the current user sees. A
 * contractor's list also names the card type it shows and its context.
 */
data class TransactionQuery(
    val query: String,
    val session: UserSession,
    val transactionCardType: TransactionCardType? = null,
    val context: Context? = null
)
