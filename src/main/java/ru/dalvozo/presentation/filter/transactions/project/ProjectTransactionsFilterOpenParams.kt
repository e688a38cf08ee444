/*
 * Carries the project's id and the filter its sheet opens with.
 */
package ru.dalvozo.presentation.filter.transactions.project

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

@Parcelize
data class ProjectTransactionsFilterOpenParams(
    val projectId: String,
    val filter: ProjectTransactionsFilter
) : OpenParams
