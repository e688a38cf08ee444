package ru.dalvozo.presentation.contractors.profilerequisites

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams
import ru.dalvozo.entity.requisites.ContractorRequisitesType

/**
 * A null type keeps the one the saved requisites have.
 */
@Parcelize
data class ContractorProfileRequisitesOpenParams(
    val contractorId: String,
    val contractorRequisitesType: ContractorRequisitesType? = null
) : OpenParams
