/*
 * Gives Moxy a new SettingsView$$State each time a SettingsPresenter needs its view state.
 */
package ru.dalvozo.presentation.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()
}
