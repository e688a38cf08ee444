/*
 * Turns one contractor record into a row of the client picker, acting as both the list item and
 * the row's binding view model. bind() sets the item itself as the binding variable, so the layout
 * reads the name, description and count through the three getters. Clicks are forwarded only when
 * a subscription rule allows them. That rule is no active subscription, the full app type, and no
 * paid project. It decides both whether a click goes through and whether a warning description is
 * shown, so the two checks must change together.
 */
package ru.dalvozo.presentation.estimate.chooseclient.adapter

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
        private val userSession: UserSession,
        private val onClickListener: (ContractorDtoRealm) -> Unit
) : ViewItem<ItemChooseClientBinding>,
        SearchItem,
        ContentComparable<ChooseClientViewItem>,
        ChooseClientItemViewModel {

    override val layoutId = R.layout.item_choose_client

    override fun bind(holder: DataBindingViewHolder<ItemChooseClientBinding>) {
        holder.binding.viewModel = this
        // The click listener captures this item, so a holder that is bound again reports the
        // contractor it now shows. When the guard fails, the tap is ignored with no feedback. For
        // example, a full-app user without a subscription who taps a client whose two projects are
        // both unpaid gets no callback.
        holder.binding.root.setOnClickListener {
            //Без активной подписки можно выбрать только клиента с оплаченными объектами
            if (userSession.isSubscriptionActive || !AppType.isFullApp() || (!contractor.projects.isNullOrEmpty() && contractor.projects!!.any { it.isPaid })) {
                onClickListener(contractor)
            }
        }
    }

    override fun getClientName(): TextSource {
        // When the session's user id equals the contractor id, the row is the user themselves and
        // shows userTitle instead of title.
        return if (userSession.userId == contractor.id) {
            TextSourceFabric.fromCharSequence(contractor.userTitle)
        } else {
            TextSourceFabric.fromCharSequence(contractor.title)
        }
    }

    override fun getClientDescription(): TextSource {
        return when {
            (!userSession.isSubscriptionActive && AppType.isFullApp() && (contractor.projects.isNullOrEmpty() || contractor.projects!!.all { !it.isPaid })) -> {
                // This branch is the exact negation of the click guard in bind, so every row that
                // cannot be picked shows a warning: companies get the no-subscription text, and
                // other clients get the inactive-objects text.
                when (contractor.categoryRole) {
                    UserCompanyRole.COMPANY -> TextSourceFabric.fromStringResource(R.string.title_no_subscription)
                    else -> TextSourceFabric.fromStringResource(R.string.title_client_has_only_inactive_objects)
                }
            }

            else -> {
                // Rows that can be picked show a fixed label for companies and their own
                // description for other clients.
                when (contractor.categoryRole) {
                    UserCompanyRole.COMPANY -> TextSourceFabric.fromStringResource(R.string.label_company)
                    else -> TextSourceFabric.fromCharSequence(contractor.description)
                }
            }
        }
    }

    override fun getObjectsCount(): TextSource {
        if (contractor.categoryRole == UserCompanyRole.COMPANY) {
            // Company rows get TextSourceFabric.CLEAR instead of a count.
            return TextSourceFabric.CLEAR
        } else {
            // Only projects not marked deleted are counted, and a null list gives 0. For example,
            // three projects with one deleted show "2".
            return TextSourceFabric.fromCharSequence((contractor.projects?.count { !it.isDeleted } ?: 0).toString())
        }
    }

    override fun isMatched(query: String): Boolean {
        // The query is checked against both title and userTitle, so the user's own row is found by
        // either name.
        return contractor.title.containsIgnoreCase(query) || contractor.userTitle.containsIgnoreCase(query)
    }

    /**
     * Title, userTitle, category id, description, the object count, paid status and subscription
     * decide a rebind.
     */
    override fun areContentsTheSame(another: ChooseClientViewItem): Boolean {
        // The project counts are computed again for both items on every call. The paid check
        // treats a null list as having no paid project.
        return contractor.title == another.contractor.title &&
                contractor.userTitle == another.contractor.userTitle &&
                contractor.category?.id == another.contractor.category?.id &&
                contractor.description == another.contractor.description &&
                (contractor.projects?.count { !it.isDeleted } ?: 0) == (another.contractor.projects?.count { !it.isDeleted } ?: 0) &&
                (contractor.projects?.any { it.isPaid } == true) == (another.contractor.projects?.any { it.isPaid } == true) &&
                userSession.isSubscriptionActive == another.userSession.isSubscriptionActive
    }

    override fun areItemsTheSame(another: ChooseClientViewItem): Boolean {
        // Identity is the contractor id alone, so a renamed contractor is a content change rather
        // than a new row.
        return contractor.id == another.contractor.id
    }
}
