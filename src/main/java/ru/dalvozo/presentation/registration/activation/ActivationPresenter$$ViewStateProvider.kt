/*
 * Each call returns a new ActivationView$$State, the view state Moxy pairs with
 * ActivationPresenter.
 */
package ru.dalvozo.presentation.registration.activation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ActivationPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `ActivationView$$State`()
	}
}
