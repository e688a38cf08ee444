/*
 * Gives Moxy a fresh LockScreenView$$State each time the presenter's view state is requested.
 */
package ru.dalvozo.presentation.locker

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LockScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `LockScreenView$$State`()
	}
}
