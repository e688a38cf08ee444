/*
 * Turns one contractor into a searchable row of the client list. The item binds itself as the
 * row's view model, so the layout reads its three text sources. Clicks reach the listener only
 * when canSelect is true. canSelect is fixed when the item is built, and the content check
 * compares it, so a changed subscription needs new items to redraw rows.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter

import ru.dalvozo.R
import ru.dalvozo.common.AppType
import ru.dalvozo.databinding.ItemChooseClientBinding
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class ChooseClientViewItem(
        val contractor: ContractorDtoRealm,
        val userSession: UserSession,
        val onClickListener: (ContractorDtoRealm) -> Unit
    ): ViewItem<ItemChooseClientBinding>,
        ContentComparable<ChooseClientViewItem>,
        SearchItem, ChooseClientItemViewModel {

    override fun getLayoutId(): Int = R.layout.item_choose_client

    override fun bind(holder: DataBindingViewHolder<ItemChooseClientBinding>) {
        holder.binding.viewModel = this
        holder.binding.root.setOnClickListener { if (canSelect) onClickListener.invoke(contractor) }
    }

    /**
     * A row is blocked only when all three parts fail: in the full app with no active
     * subscription, a COMPANY contractor gives false. Any other role, an active subscription, or
     * isFullApp being false gives true.
     */
    val canSelect = userSession.isSubscriptionActive || !AppType.isFullApp() || contractor.categoryRole != UserCompanyRole.COMPANY

    /**
     * Identity is the contractor id. Contents compare what the row shows: the names, category id,
     * description, project count and whether the client can be chosen.
     */
    override fun areItemsTheSame(another: ChooseClientViewItem)
        = contractor.id == another.contractor.id
    override fun areContentsTheSame(another: ChooseClientViewItem)
        = contractor.title == another.contractor.title &&
            contractor.userTitle == another.contractor.userTitle &&
            contractor.category?.id == another.contractor.category?.id &&
            contractor.description == another.contractor.description &&
            contractor.projects?.size == another.contractor.projects?.size &&
            canSelect == another.canSelect

    /**
     * Searches both title and userTitle, ignoring case, even though clientName shows only one of
     * them.
     */
    override fun isMatched(query: String)
        = contractor.title.containsIgnoreCase(query) || contractor.userTitle.containsIgnoreCase(query)

    /**
     * The user's own entry, where the contractor id equals the session user id, shows userTitle;
     * every other contractor shows title.
     */
    override val clientName: TextSource
        get() = TextSourceFabric.fromCharSequence(if (userSession.userId == contractor.id) contractor.userTitle else contractor.title)
    /**
     * Selectable companies show a company label and other selectable clients show their
     * description; blocked companies get the no-subscription text and other blocked clients the
     * inactive-objects text.
     */
    override val clientDescription: TextSource
        get() = if (canSelect)
                when (contractor.categoryRole) {
                    UserCompanyRole.COMPANY -> TextSourceFabric.fromStringResource(R.string.label_company)
                    else -> TextSourceFabric.fromCharSequence(contractor.description)
                }
            else
                when (contractor.categoryRole) {
                    UserCompanyRole.COMPANY -> TextSourceFabric.fromStringResource(R.string.title_no_subscription)
                    else -> TextSourceFabric.fromStringResource(R.string.title_client_has_only_inactive_objects)
                }
    /**
     * Companies show nothing here; others show their project count, with null projects counted as
     * 0.
     */
    override val objectsCount: TextSource
        get() = if (contractor.categoryRole != UserCompanyRole.COMPANY) TextSourceFabric.fromCharSequence((contractor.projects?.size ?: 0).toString())
                else TextSourceFabric.CLEAR
}
