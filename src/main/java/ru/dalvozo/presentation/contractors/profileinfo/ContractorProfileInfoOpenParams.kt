/*
 * Carries the contractor id the profile info screen is opened with, as a parcelable argument.
 */
package ru.dalvozo.presentation.contractors.profileinfo

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

@Parcelize
data class ContractorProfileInfoOpenParams(
    val contractorId: String
) : OpenParams
