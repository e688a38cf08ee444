/*
 * Holds the full item list plus the last query and filter. Each of the three setters stores its
 * input and rebuilds the shown subset from scratch, so calls can come in any order.
 */
package ru.dalvozo.presentation.contractors.list.contractorlist

import androidx.databinding.ViewDataBinding
import ru.dalvozo.presentation.filter.contractors.ContractorFilter
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.WildDataBindingAdapter

/**
 * The contractors list: shows the rows that match both the search query and the balance filter.
 */
class ContractorListAdapter : WildDataBindingAdapter() {

    private var allItems: List<ViewItem<out ViewDataBinding>> = emptyList()
    private var query = ""
    private var filter = ContractorFilter.ALL

    override fun setItems(items: List<ViewItem<out ViewDataBinding>>) {
        allItems = items
        showMatched()
    }

    fun performSearch(query: String) {
        this.query = query
        showMatched()
    }

    fun performFilter(filter: ContractorFilter) {
        this.filter = filter
        showMatched()
    }

    private fun showMatched() {
        // A non-SearchItem is hidden whenever the query is non-blank, and a non-ContractorViewItem
        // always passes the filter; a query of only spaces counts as none.
        super.setItems(allItems.filter {
            (query.isBlank() || (it as? SearchItem)?.isMatched(query) == true)
                    && ((it as? ContractorViewItem)?.let { item -> filter.isMatched(item.balance) } ?: true)
        })
    }
}
