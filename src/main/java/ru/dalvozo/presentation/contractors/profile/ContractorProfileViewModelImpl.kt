/*
 * Implements the profile view model over one contractor. The caller supplies hasFullRequisites, so
 * this class only picks between the filled and not-filled labels. The name is the user's own title
 * when the contractor is the signed-in user, otherwise the contractor's title.
 */
package ru.dalvozo.presentation.contractors.profile

import ru.dalvozo.R
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric

class ContractorProfileViewModelImpl(
    private val contractor: ContractorDtoRealm,
    private val userSession: UserSession,
    private val hasFullRequisites: Boolean
) : ContractorProfileViewModel {

    override fun getContractorName(): TextSource = TextSourceFabric.fromCharSequence(
        if (contractor.id == userSession.userId) contractor.userTitle else contractor.title
    )

    override fun getContractorCategory(): TextSource = TextSourceFabric.fromStringResource(contractor.categoryRole.nameRes)

    override fun getRequisitesState(): TextSource = TextSourceFabric.fromStringResource(
        if (hasFullRequisites) R.string.label_requisites_filled else R.string.label_requisites_not_filled
    )
}
