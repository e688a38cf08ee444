/*
 * Common Moxy view contract for messages and progress, plus a link-opening command whose default
 * does nothing.
 */
package ru.dalvozo.presentation.mvp

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.ui.common.error.MessageView

interface BaseView : MvpView,
    MessageView,
    HasProgressIndicator {

    /**
     * Moxy applies this command once and does not replay it to reattached views.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLink(url: String) {}

}
