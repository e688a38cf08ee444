/*
 * Wraps one ProjectDtoRealm as a list row that the adapter binds, filters and diffs. The layout
 * binding reads objectName and objectBillsCount, which are recomputed from the project on every
 * read. isMatched uses containsIgnoreCase on the project name. For diffing, two rows are the same
 * item when their project ids match, and they have the same content when both name and bills are
 * equal.
 */
package ru.dalvozo.presentation.estimate.chooseobject.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemSelectClientProjectBinding
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

/**
 * View item for displaying objects list
 */
class SelectClientProjectViewItem(
    @JvmField val project: ProjectDtoRealm,
    @JvmField val onClickListener: (ProjectDtoRealm) -> Unit
) : ViewItem<ItemSelectClientProjectBinding>, SearchItem, ContentComparable<SelectClientProjectViewItem>,
    SelectClientProjectItemViewModel {

    /**
     * @see ViewItem
     */
    override val layoutId: Int = R.layout.item_select_client_project

    /**
     * @see ViewItem
     */
    override fun bind(holder: DataBindingViewHolder<ItemSelectClientProjectBinding>) {
        // Setting this row as the view model means a recycled holder shows this row's data.
        holder.binding.viewModel = this
        // This listener replaces the earlier one on the reused root view, and it passes the
        // project rather than the row.
        holder.binding.root.setOnClickListener {
            onClickListener.invoke(project)
        }
    }

    /**
     * Object name
     */
    override val objectName: TextSource
        get() = TextSourceFabric.fromCharSequence(project.name)

    /**
     * Count of the object's bills that are not deleted
     */
    override val objectBillsCount: TextSource
        get() = TextSourceFabric.fromCharSequence(project.bills.filter { !it.isDeleted }.size.toString())

    /** @see SearchItem */
    override fun isMatched(query: String): Boolean = project.name.containsIgnoreCase(query)

    /**
     * @see ContentComparable
     */
    override fun areContentsTheSame(another: SelectClientProjectViewItem) = project.name == another.project.name && project.bills == another.project.bills

    /**
     * @see ContentComparable
     */
    override fun areItemsTheSame(another: SelectClientProjectViewItem) = project.id == another.project.id
}
