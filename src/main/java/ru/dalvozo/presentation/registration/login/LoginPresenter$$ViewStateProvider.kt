/*
 * Gives Moxy a new LoginView$$State whenever LoginPresenter needs its view state.
 */
package ru.dalvozo.presentation.registration.login

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `LoginView$$State`()
	}
}
