/*
 * Supplies Moxy with a new RecoveryStep2View$$State for RecoveryStep2Presenter.
 */
package ru.dalvozo.presentation.registration.recovery.step2

import moxy.ViewStateProvider

class `RecoveryStep2Presenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState() = `RecoveryStep2View$$State`()

}
