/*
 * Turns one contractor into a data-bound list row. bind gives the layout this item as its view
 * model, name chooses which contractor title to show, and onPositionChanged rounds the bottom of
 * the row only when it is last.
 */
package ru.dalvozo.presentation.company.partnersadapter

import androidx.databinding.ObservableField
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemAddedPartnerBinding
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem

class AddedPartnerViewItem(private val contractor: ContractorDtoRealm, private val userSession: UserSession) :
    ViewItem<ItemAddedPartnerBinding>, AddedPartnerViewModel {

    /**
     * Starts as NONE until onPositionChanged runs; the layout observes it through roundMode.
     */
    private val backgroundMode = ObservableField<RoundedWhiteBackgroundMode>(RoundedWhiteBackgroundMode.NONE)

    override fun bind(holder: DataBindingViewHolder<ItemAddedPartnerBinding>) {
        holder.binding.viewModel = this
    }

    /**
     * Uses userTitle when the contractor id matches the signed-in user id, and the ordinary title
     * otherwise.
     */
    override val name: String
        get() = if (userSession.userId == contractor.id) {
            contractor.userTitle
        } else {
            contractor.title
        }
    override val roundMode: ObservableField<RoundedWhiteBackgroundMode>
        get() = backgroundMode
    override fun getLayoutId(): Int = R.layout.item_added_partner


    /**
     * With count 4, position 3 gets ROUNDED_BOTTOM and positions 0 to 2 get NONE. Setting NONE
     * removes the rounding from a row that is no longer last.
     */
    override fun onPositionChanged(position: Int, count: Int) {
        when (position) {
            count - 1 -> backgroundMode.set(RoundedWhiteBackgroundMode.ROUNDED_BOTTOM)
            else -> backgroundMode.set(RoundedWhiteBackgroundMode.NONE)
        }
    }

}
