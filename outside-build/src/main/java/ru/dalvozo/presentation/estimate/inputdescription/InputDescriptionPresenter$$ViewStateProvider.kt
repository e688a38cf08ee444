/*
 * Supplies Moxy with a new InputDescriptionView$$State each time this presenter's view state is
 * requested.
 */
package ru.dalvozo.presentation.estimate.inputdescription

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InputDescriptionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InputDescriptionView$$State`()
    }

}
