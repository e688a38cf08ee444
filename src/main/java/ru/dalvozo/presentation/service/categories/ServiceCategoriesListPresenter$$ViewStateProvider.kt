/*
 * Gives Moxy a new command queue for the category list presenter each time one is asked for.
 */
package ru.dalvozo.presentation.service.categories

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ServiceCategoriesListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ServiceCategoriesListView$$State`()
    }
}
