package ru.dalvozo.entity.transaction

import ru.dalvozo.entity.session.UserSession

/**
 * A search text; the session decides which of a contractor's two names the current user sees.
 */
data class TransactionQuery(
    val query: String,
    val session: UserSession
)
