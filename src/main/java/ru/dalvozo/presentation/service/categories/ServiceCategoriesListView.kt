/*
 * Declares what the category presenter can ask of the list fragment beyond the shared error,
 * message, dialog and progress calls, and how Moxy keeps each call for a recreated view.
 */
package ru.dalvozo.presentation.service.categories

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView
import ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter.ChoosePriceCategoryViewItem

interface ServiceCategoriesListView : BaseView, HasProgressIndicator {

    /**
     * Only the latest list is kept, and it is replayed when a view attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategories(categories: List<ChoosePriceCategoryViewItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun performSearch(query: String)

    /**
     * Opens the sheet that creates a category; not replayed to a recreated view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCategoryCreation()
}
