/*
 * A row of a project's contractor list. bind fills in the name, the category label and both
 * balances, each computed for the role in userSession. A tap on either balance goes to its own
 * callback along with the contractor. Search and identity use the contractor's title and id.
 */
package ru.dalvozo.presentation.projects.contractors.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemProjectContractorBinding
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.getContractorBalanceForProject
import ru.dalvozo.utils.ext.getOwnBalance

/**
 * A contractor of a project: its balance in this project (opens its transactions there) and its
 * whole balance (opens the contractor).
 */
class ProjectContractorViewItem(
    val contractor: ContractorDtoRealm,
    val projectInfo: ProjectDtoRealm,
    val userSession: UserSession,
    val onProjectBalanceClick: (ContractorDtoRealm) -> Unit,
    val onBalanceClick: (ContractorDtoRealm) -> Unit
) : ViewItem<ItemProjectContractorBinding>, SearchItem, ContentComparable<ProjectContractorViewItem> {

    override fun getLayoutId(): Int = R.layout.item_project_contractor

    override fun bind(holder: DataBindingViewHolder<ItemProjectContractorBinding>) {
        with(holder.binding) {
            tvContractorName.text = contractor.title
            tvCategory.setText(contractor.categoryRole.nameRes)
            // The project balance is limited to projectInfo.id; both figures depend on the user's
            // role, so the same contractor may read differently to another user.
            tvProjectBalance.text = root.context.getString(
                R.string.label_project_balance,
                contractor.getContractorBalanceForProject(projectInfo.id, userSession.role).formatNumber(FORMAT)
            )
            tvBalance.text = root.context.getString(
                R.string.label_contractor_balance,
                contractor.getOwnBalance(userSession.role).formatNumber(FORMAT)
            )
            tvProjectBalance.setOnClickListener { onProjectBalanceClick(contractor) }
            tvBalance.setOnClickListener { onBalanceClick(contractor) }
        }
    }

    override fun isMatched(query: String) = contractor.title.containsIgnoreCase(query)

    override fun areItemsTheSame(another: ProjectContractorViewItem) = contractor.id == another.contractor.id

    /**
     * The records may be live ones that already hold the new values, so a row is always bound
     * again.
     */
    override fun areContentsTheSame(another: ProjectContractorViewItem) = false

    private companion object {
        /**
         * A DecimalFormat-style pattern with grouped thousands and at most two fraction digits:
         * 1234567.891 reads 1,234,567.89 and 500.0 reads 500, with the separators set by the
         * formatter's locale.
         */
        const val FORMAT = "###,###.##"
    }
}
