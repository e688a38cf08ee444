/*
 * Gives Moxy a fresh CreateCompanyView$$State each time CreateCompanyPresenter needs a view state.
 */
package ru.dalvozo.presentation.registration.createcompany

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreateCompanyPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `CreateCompanyView$$State`()
	}
}
