/*
 * The change-password screen's contract: the base view calls, plus showing the email, of which
 * only the latest is replayed.
 */
package ru.dalvozo.presentation.changepassword

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.mvp.BaseView

interface ChangePasswordView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmail(email: String)
}
