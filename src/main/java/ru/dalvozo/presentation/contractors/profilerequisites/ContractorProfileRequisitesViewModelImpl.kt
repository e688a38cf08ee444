/*
 * Answers the requisites form's questions from one fixed type: person fields show for INDIVIDUAL
 * and SELF_EMPLOYED, and OGRN shows for ENTERPRENEUR and COMPANY. The title comes from the type's
 * string resource, and any other type shows neither group.
 */
package ru.dalvozo.presentation.contractors.profilerequisites

import ru.dalvozo.entity.requisites.ContractorRequisitesType
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric

class ContractorProfileRequisitesViewModelImpl(
    val requisitesType: ContractorRequisitesType
) : ContractorProfileRequisitesViewModel {

    override fun getRequisitesTypeName(): TextSource = TextSourceFabric.fromStringResource(requisitesType.nameRes)

    override fun isPersonFieldsVisible() =
        requisitesType == ContractorRequisitesType.INDIVIDUAL || requisitesType == ContractorRequisitesType.SELF_EMPLOYED

    override fun isOgrnVisible() =
        requisitesType == ContractorRequisitesType.ENTERPRENEUR || requisitesType == ContractorRequisitesType.COMPANY
}
