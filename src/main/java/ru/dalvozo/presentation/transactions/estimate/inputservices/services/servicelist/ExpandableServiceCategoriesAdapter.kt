/*
 * Shows the category rows and keeps an unfiltered copy so a search can narrow the list and later
 * bring it back. Each category decides by itself whether it matches a query.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist

import ru.dalvozo.databinding.ItemServiceExpandableCategoryBinding
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.ui.common.adapter.DataBindingAdapter

class ExpandableServiceCategoriesAdapter :
    DataBindingAdapter<ItemServiceExpandableCategoryBinding, ExpandableServiceCategoryItem>() {

    /**
     * The full list, whatever the current search. Only the items setter replaces it.
     */
    private val allItems = mutableListOf<ExpandableServiceCategoryItem>()

    override var items: List<ExpandableServiceCategoryItem>
        get() = super.items
        set(value) {
            // Assigning items replaces both this copy and the list shown.
            allItems.clear()
            allItems.addAll(value)
            super.items = value
        }

    fun performSearch(query: String) {
        if (query.isNotBlank()) {
            val result = mutableListOf<ExpandableServiceCategoryItem>()
            // A category stays in the list when its own search reports a match.
            allItems.forEach {
                if (it.performSearch(query)) {
                    result.add(it)
                }
            }
            // This writes straight to super so allItems keeps the full list.
            super.items = result
        } else {
            super.items = allItems
            // Passing the blank query down lets each category reset the filter on its own
            // services.
            items.forEach { it.performSearch(query) }
        }
    }

    fun updateItem(serviceWrapper: ServiceWrapper) {
        // Only categories in the list now shown get the update, and during a search that is the
        // filtered subset.
        items.forEach { it.updateServiceItem(serviceWrapper) }
    }
}
