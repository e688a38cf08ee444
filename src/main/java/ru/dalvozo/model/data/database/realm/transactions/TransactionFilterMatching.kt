package ru.dalvozo.model.data.database.realm.transactions

import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionFilterStatus
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType

/**
 * The filter rule of PendingFundsDtoRealm.isFilterMatched for the other transactions: a null or
 * default filter lets all through; a non-empty category must match, categories combine with AND.
 * A transaction without a bill never passes a bill filter.
 */
internal fun isTransactionFilterMatched(
    filter: TransactionFilter?,
    type: TransactionFilterType,
    date: Long,
    tagIds: List<String>,
    billId: String?,
    status: VerificationStatus,
    isProjectTransaction: (String) -> Boolean
): Boolean {
    if (filter == null || filter.isDefault()) return true
    val matchedTimePeriod = filter.timePeriod()?.let { date >= it.from.millis && date <= it.to.millis } ?: true
    val matchedTags = filter.tags().isEmpty() || filter.tags().any { tagIds.contains(it.id) }
    val matchedBills = filter.bills().isEmpty() || filter.bills().contains(billId)
    val matchedProjects = filter.projects().isEmpty() || filter.projects().any(isProjectTransaction)
    val matchedStatuses = filter.transactionStatuses().isEmpty() || filter.transactionStatuses().any {
        when (it) {
            TransactionFilterStatus.CLIENT_ACCEPTED -> status == VerificationStatus.CLIENT_ACCEPTED
            TransactionFilterStatus.PARTNER_VERIFIED -> status == VerificationStatus.PARTNER_VERIFIED
            TransactionFilterStatus.NOT_VERIFIED -> status == VerificationStatus.NOT_VERIFIED
            TransactionFilterStatus.DECLINED -> status == VerificationStatus.CLIENT_DECLINED || status == VerificationStatus.PARTNER_DECLINED
        }
    }
    val matchedTypes = filter.transactionTypes().isEmpty() || filter.transactionTypes().contains(type)
    return matchedTimePeriod && matchedTags && matchedBills && matchedProjects && matchedStatuses && matchedTypes
}

/**
 * The name the session's user sees for a contractor: its own userTitle for the user's own
 * contractor, title for the others, empty for none.
 */
internal fun ContractorDtoRealm?.nameFor(session: UserSession): String = when {
    this == null -> ""
    session.userId == id -> userTitle
    else -> title
}

/**
 * Confirmed: verified by the partner, or answered by the client, a decline included.
 */
internal fun VerificationStatus.isConfirmed(): Boolean =
    this == VerificationStatus.PARTNER_VERIFIED || this == VerificationStatus.CLIENT_ACCEPTED || this == VerificationStatus.CLIENT_DECLINED
