/*
 * A project row with a check box whose state is kept in the mutable isSelected flag, so the
 * hosting sheet can read the choices from the items themselves. bind points the recycled check box
 * at this item. Every toggle, on or off, updates the flag first and then reaches onProjectClick.
 */
package ru.dalvozo.presentation.projects.choosing.multiselect.adapter

import ru.dalvozo.R
import ru.dalvozo.databinding.ItemSelectProjectBinding
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class SelectProjectViewItem(
    val project: ProjectDtoRealm,
    var isSelected: Boolean,
    val onProjectClick: (SelectProjectViewItem) -> Unit
) : ViewItem<ItemSelectProjectBinding>, SearchItem, ContentComparable<SelectProjectViewItem> {

    override fun getLayoutId(): Int = R.layout.item_select_project

    override fun bind(holder: DataBindingViewHolder<ItemSelectProjectBinding>) {
        with(holder.binding.cbProject) {
            // Cleared first, so setting isChecked for this item cannot fire the listener left by
            // the item this view showed before.
            setOnCheckedChangeListener(null)
            text = project.name
            isChecked = isSelected
            setOnCheckedChangeListener { _, isChecked ->
                // The item's own flag: inside with(cbProject) a bare isSelected is the check box's.
                this@SelectProjectViewItem.isSelected = isChecked
                onProjectClick(this@SelectProjectViewItem)
            }
        }
    }

    override fun isMatched(query: String) = project.name.containsIgnoreCase(query)

    override fun areItemsTheSame(another: SelectProjectViewItem) = project.id == another.project.id

    override fun areContentsTheSame(another: SelectProjectViewItem) = false
}
