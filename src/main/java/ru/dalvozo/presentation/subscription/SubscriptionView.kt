/*
 * Adds the subscription status and the list of offers to the base view. Both use
 * AddToEndSingleStrategy, so a reattached view gets the latest of each.
 */
package ru.dalvozo.presentation.subscription

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.common.revenue.SubscriptionInfo
import ru.dalvozo.presentation.mvp.BaseView

interface SubscriptionView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSubscriptionActive(active: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSubscriptions(subscriptions: List<SubscriptionInfo>)
}
