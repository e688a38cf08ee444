/*
 * Gives Moxy a fresh RecoveryStep3View$$State, which queues and replays commands for this
 * presenter's views.
 */
package ru.dalvozo.presentation.registration.recovery.step3

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RecoveryStep3Presenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `RecoveryStep3View$$State`()
	}
}
