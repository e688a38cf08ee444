/*
 * Carries the id of the contractor whose profile is opened.
 */
package ru.dalvozo.presentation.contractors.profile

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

@Parcelize
data class ContractorProfileOpenParams(
    val contractorId: String
) : OpenParams
