/*
 * A list row for one contractor, built by ContractorsPresenter from each emitted contractor. It
 * works out the balance and display name once at construction and binds itself as the row's view
 * model. It answers search by name, maps the category role to an icon and maps the balance sign to
 * a color.
 */
package ru.dalvozo.presentation.contractors.list.contractorlist

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemContractorBinding
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.utils.ext.containsIgnoreCase
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.getOwnBalance

/**
 * One contractor of the list: name, category and own balance; a tap opens it.
 */
class ContractorViewItem(
    val contractor: ContractorDtoRealm,
    private val userSession: UserSession,
    private val onClick: (ContractorDtoRealm) -> Unit
) : ViewItem<ItemContractorBinding>, SearchItem, ContractorItemViewModel {

    /**
     * Computed once, so a row shows and filters by the balance at the time the presenter built it.
     */
    val balance = contractor.getOwnBalance(contractor.categoryRole)

    /**
     * When the contractor is the signed-in user, the user's own title is shown; search uses this
     * same name, so it matches exactly what is displayed.
     */
    private val name = if (contractor.id == userSession.userId) contractor.userTitle else contractor.title

    override fun getLayoutId() = R.layout.item_contractor

    override fun bind(holder: DataBindingViewHolder<ItemContractorBinding>) {
        holder.binding.viewModel = this
        // Set on every bind, replacing the listener a recycled row had from its previous item.
        holder.binding.root.setOnClickListener { onClick(contractor) }
    }

    override fun isMatched(query: String) = name.containsIgnoreCase(query)

    override fun getContractorName(): TextSource = TextSourceFabric.fromCharSequence(name)

    override fun getContractorCategory(): TextSource = TextSourceFabric.fromStringResource(contractor.categoryRole.nameRes)

    override fun getContractorImage(): ImageSource = ImageSourceFabric.fromDrawableResource(
        when (contractor.categoryRole) {
            UserCompanyRole.COMPANY -> R.drawable.ic_company
            UserCompanyRole.CLIENT -> R.drawable.ic_client
            // Coworkers share the contractor icon; any role not listed falls to the placeholder.
            UserCompanyRole.CONTRACTOR, UserCompanyRole.COWORKER -> R.drawable.ic_contractor
            UserCompanyRole.SUPPLIER -> R.drawable.ic_supplier
            UserCompanyRole.PARTNER -> R.drawable.ic_partner
            else -> R.drawable.ic_contractor_placeholder
        }
    )

    override fun getBalanceText(): TextSource = TextSourceFabric.fromCharSequence(balance.formatNumber("###,###.##"))

    override fun getBalanceColor(): TextColorSource = TextColorSourceFabric.fromColorResource(
        when {
            balance > 0 -> R.color.colorPositive
            balance < 0 -> R.color.colorNegative
            else -> R.color.colorMainGray
        }
    )
}
