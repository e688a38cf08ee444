/*
 * Turns one contractor category into a clickable list row. bind makes this item the row's
 * data-binding view model and sends taps, with the category, to the supplied callback. The text
 * getters map the category's role to a name and a role-specific description.
 */
package ru.dalvozo.presentation.contractors.creating.categoryadapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemChooseCategoryBinding
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric.HIDE
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric.fromStringResource
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.utils.ext.isContractorOrSupplier

class ChooseCategoryViewItem(
    private val category: ContractorCategoryDtoRealm,
    private val onItemClickListener: (ContractorCategoryDtoRealm) -> Unit
) : ViewItem<ItemChooseCategoryBinding>, ChooseContractorCategoryViewModel {

    override fun getLayoutId() = R.layout.item_choose_category

    override fun bind(holder: DataBindingViewHolder<ItemChooseCategoryBinding>) {
        // The layout reads the name and description back through this item's getters.
        holder.binding.viewModel = this
        holder.binding.root.setOnClickListener { onItemClickListener(category) }
    }

    override fun getCategoryName(): TextSource =
        fromStringResource(category.categoryRole.nameRes)

    /**
     * Branches are checked in order, and a contractor or supplier role matches the first one. Any
     * role outside the listed ones gets HIDE.
     */
    override fun getDescription(): TextSource = when {
        category.categoryRole.isContractorOrSupplier() ->
            fromStringResource(R.string.text_contractor_in_company_description)
        category.categoryRole == UserCompanyRole.PARTNER ->
            fromStringResource(R.string.text_partner_in_company_description)
        category.categoryRole == UserCompanyRole.CLIENT ->
            fromStringResource(R.string.text_client_in_company_description)
        else -> HIDE
    }
}
