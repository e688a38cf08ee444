/*
 * Shows category groups and filters them by a search query. It keeps the full list separately so
 * that a search can shrink what is shown without losing the rest.
 */
package ru.dalvozo.presentation.estimate.inputservices.services.servicelist

import ru.dalvozo.databinding.ItemServiceExpandableCategoryBinding
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.ui.common.adapter.DataBindingAdapter

class ExpandableServiceCategoriesAdapter : DataBindingAdapter<ItemServiceExpandableCategoryBinding, ExpandableServiceCategoryItem>() {

    /**
     * This holds the last full list set through items. Searches read from it, so a narrowed list
     * can always be widened again.
     */
    private val allItems = ArrayList<ExpandableServiceCategoryItem>()

    override var items: List<ExpandableServiceCategoryItem>
        get() = super.items
        set(value) {
            // Each assignment from outside replaces the saved full list as well as the visible
            // one.
            allItems.clear();allItems.addAll(value);super.items = value
        }

    fun performSearch(query: String) {
        // A blank query brings back every category and passes the blank query to each one, so
        // their inner lists leave search mode too.
        if (query.isBlank()) {
            super.items = allItems
            items.forEach { it.performSearch(query) }
        } else {

            val result: MutableList<ExpandableServiceCategoryItem> = mutableListOf()
            allItems.forEach {
                // A category stays visible only when its own search returns true.
                if (it.performSearch(query)) {
                    result.add(it)
                }
            }
            // Assigning through super leaves allItems untouched, so the next search still starts
            // from the full list.
            super.items = result
        }
    }

    /**
     * This reaches only the visible categories, which during a search may be just the filtered
     * ones.
     */
    fun updateItem(serviceWrapper: ServiceWrapper) {
        items.forEach { it.updateServiceItem(serviceWrapper) }
    }
}
