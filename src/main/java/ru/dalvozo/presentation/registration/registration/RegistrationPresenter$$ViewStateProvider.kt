/*
 * Gives Moxy a fresh RegistrationView$$State whenever RegistrationPresenter needs a view state.
 */
package ru.dalvozo.presentation.registration.registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `RegistrationView$$State`()
	}
}
