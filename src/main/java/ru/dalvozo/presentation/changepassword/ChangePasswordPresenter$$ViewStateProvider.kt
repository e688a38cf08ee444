/*
 * Gives Moxy a new view state for the change-password presenter, which records its view commands
 * for replay.
 */
package ru.dalvozo.presentation.changepassword

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChangePasswordView$$State`()
}
