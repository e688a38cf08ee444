/*
 * Supplies the view state for InputDescriptionPresenter, creating a fresh
 * InputDescriptionView$$State object each time one is requested.
 */
package ru.dalvozo.presentation.transactions.estimate.inputdescription

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InputDescriptionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InputDescriptionView$$State`()
    }

}
