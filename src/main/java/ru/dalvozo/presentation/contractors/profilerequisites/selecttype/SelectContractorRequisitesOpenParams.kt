/*
 * Carries the type the selection sheet marks as current when it opens.
 */
package ru.dalvozo.presentation.contractors.profilerequisites.selecttype

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams
import ru.dalvozo.entity.requisites.ContractorRequisitesType

@Parcelize
data class SelectContractorRequisitesOpenParams(
    val selectedType: ContractorRequisitesType
) : OpenParams
