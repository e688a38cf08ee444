/*
 * Passes the current contractor filter to the filter sheet. @Parcelize supplies the Parcelable
 * implementation from the single constructor property.
 */
package ru.dalvozo.presentation.filter.contractors

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

@Parcelize
data class ContractorBalanceFilterOpenParams(
    val filter: ContractorFilter
) : OpenParams
