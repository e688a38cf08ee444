/*
 * A checkable row for choosing several contractors at once, wrapping one contractor record and
 * exposing its display name, category text and role icon to data binding through the item
 * view-model interface. The checked state lives in an ObservableBoolean seeded from the
 * constructor flag, and bind wires the row so that a tap flips the checkbox and the checkbox
 * listener writes into that observable. Search filtering matches against the same display name the
 * row shows. List diffing treats rows with equal contractor ids as the same item, and rows whose
 * title and category id also match as unchanged.
 */
package ru.dalvozo.presentation.contractors.choosing.multu.adapter

import androidx.databinding.ObservableBoolean
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemMultiContractorChoosingBinding
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class MultiChooseContractorViewItem(val contractor: ContractorDtoRealm,
                                    private val userSession: UserSession,
                                    private val isSelected: Boolean) : ViewItem<ItemMultiContractorChoosingBinding>, MultiChooseContractorsItemViewModel,
        SearchItem, ContentComparable<MultiChooseContractorViewItem> {

    /**
     * The constructor flag only sets the starting value; every later change goes through
     * setSelected, so read selection from here rather than from isSelected.
     */
    private val isContractorSelected = ObservableBoolean(isSelected)

    override fun getContractorName(): String =
            contractor.run {
                // When the record is the signed-in user, userTitle is shown instead of title; a
                // blank result becomes "No name", which is also what isMatched searches.
                if (userSession.userId == id) userTitle else title
            }.run { if (isBlank()) "No name" else this }

    override fun getContractorCategory(): TextSource = TextSourceFabric.fromStringResource(contractor.categoryRole.nameRes)

    override fun getContractorImage(): ImageSource {
        return when (contractor.categoryRole) {
            UserCompanyRole.COMPANY -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_company)
            UserCompanyRole.CLIENT -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_client)
            UserCompanyRole.CONTRACTOR,
            UserCompanyRole.COWORKER -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_contractor)
            UserCompanyRole.SUPPLIER -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_supplier)
            UserCompanyRole.PARTNER -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_partner)
            else -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_contractor_placeholder)
        }
    }

    override fun isSelected(): ObservableBoolean = isContractorSelected

    override fun getLayoutId(): Int = R.layout.item_multi_contractor_choosing

    override fun bind(holder: DataBindingViewHolder<ItemMultiContractorChoosingBinding>) {
        holder.binding.apply {
            viewModel = this@MultiChooseContractorViewItem
            // A row tap toggles the checkbox instead of the state directly, so the checked-change
            // listener below stays the one path that updates selection.
            root.setOnClickListener { cbContractor.isChecked = !cbContractor.isChecked }
            cbContractor.setOnCheckedChangeListener { _, isChecked ->
             setSelected(isChecked)
            }
        }
    }

    fun setSelected(selected: Boolean) {
        isContractorSelected.set(selected)
    }

    override fun isMatched(query: String): Boolean = getContractorName().containsIgnoreCase(query)

    /**
     * Only title and category id are compared, so a change to userTitle or categoryRole alone is
     * not seen as a content change by the diff.
     */
    override fun areContentsTheSame(another: MultiChooseContractorViewItem): Boolean =
            contractor.title == another.contractor.title
                    && contractor.category?.id == another.contractor.category?.id

    override fun areItemsTheSame(another: MultiChooseContractorViewItem): Boolean =
            contractor.id == another.contractor.id
}
