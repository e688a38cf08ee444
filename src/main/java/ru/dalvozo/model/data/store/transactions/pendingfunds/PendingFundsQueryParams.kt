/*
 * Filter values for pending funds queries; by default only records not marked deleted match.
 */
package ru.dalvozo.model.data.store.transactions.pendingfunds

data class PendingFundsQueryParams(
        val id: String? = null,
        val ids: List<String> = emptyList(),
        val isDeleted: Boolean = false,
        val companyId: String? = null,
        val projectId: String? = null
)
