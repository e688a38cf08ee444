/*
 * Contract for the login screen; adds a login-button switch to the inherited calls.
 */
package ru.dalvozo.presentation.registration.login

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface LoginView : BaseView, HasProgressIndicator {

    /**
     * Only its latest state is replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableLoginButton(enable: Boolean)
}
