package ru.dalvozo.presentation.settings.feedback

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new FeedbackView$$State on every call, to stand between the presenter and its view.
 */
class `FeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FeedbackView$$State`()
    }
}
