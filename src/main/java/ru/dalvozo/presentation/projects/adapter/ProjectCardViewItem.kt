package ru.dalvozo.presentation.projects.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemProjectCardBinding
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.getBalanceForProject
import ru.dalvozo.utils.ext.visible

/**
 * A project's card: its name, its client and its balance as the session's role sees it.
 */
class ProjectCardViewItem(
    val projectRealm: ProjectDtoRealm,
    val session: UserSession,
    val onItemClick: (ProjectDtoRealm) -> Unit
) : ViewItem<ItemProjectCardBinding>, SearchItem, ContentComparable<ProjectCardViewItem> {

    override fun getLayoutId(): Int = R.layout.item_project_card

    override fun bind(holder: DataBindingViewHolder<ItemProjectCardBinding>) {
        with(holder.binding) {
            tvProjectName.text = projectRealm.name
            tvClient.text = projectRealm.contractor?.title.orEmpty()
            tvClient.visible(projectRealm.contractor != null)
            tvBalance.text = projectRealm.getBalanceForProject(session.role).formatNumber("###,###.##")
            root.setOnClickListener { onItemClick(projectRealm) }
        }
    }

    override fun isMatched(query: String) = projectRealm.name.containsIgnoreCase(query)

    override fun areItemsTheSame(another: ProjectCardViewItem) = projectRealm.id == another.projectRealm.id

    /**
     * The record may be a live one that already holds the new values, so a card is always bound
     * again.
     */
    override fun areContentsTheSame(another: ProjectCardViewItem) = false
}
