/*
 * Wraps one stored project as a clickable, searchable row and exposes its name and bill count to
 * the layout through the item view model.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter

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

class SelectClientProjectViewItem(val project: ProjectDtoRealm, val onClickListener: (ProjectDtoRealm) -> Unit)
	: ViewItem<ItemSelectClientProjectBinding>, SearchItem, ContentComparable<SelectClientProjectViewItem>, SelectClientProjectItemViewModel {

	override fun bind(holder: DataBindingViewHolder<ItemSelectClientProjectBinding>) {
		// The layout reads objectName and objectBillsCount from this item, so both are computed
		// when the row is bound; for example, three bills with one deleted show 2.
		holder.binding.viewModel = this
		// A click passes the wrapped project itself to the callback supplied with the item.
		holder.binding.root.setOnClickListener { onClickListener(project) }
	}

	override fun isMatched(query: String): Boolean {
		// A query is matched against the project name only; bills play no part in search.
		return project.name.containsIgnoreCase(query)
	}

	override fun areContentsTheSame(another: SelectClientProjectViewItem): Boolean {
		// A row with a matching id is redrawn only when the name or the bills list differs.
		return project.name == another.project.name &&
				project.bills == another.project.bills
	}

	override fun areItemsTheSame(another: SelectClientProjectViewItem): Boolean {
		// The project id is the row's identity, so a renamed project counts as the same item, not
		// as a removal followed by an insertion.
		return project.id == another.project.id
	}

	override fun getLayoutId(): Int = R.layout.item_select_client_project

	override val objectName: TextSource
		get() = TextSourceFabric.fromCharSequence(project.name)

	// counts only bills that are not marked as deleted
	override val objectBillsCount: TextSource
		get() = TextSourceFabric.fromCharSequence(project.bills.filterNot { it.isDeleted }.size.toString())
}
