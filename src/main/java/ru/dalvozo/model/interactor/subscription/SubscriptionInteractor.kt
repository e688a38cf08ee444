package ru.dalvozo.model.interactor.subscription

import android.app.Activity
import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.common.revenue.SubscriptionInfo
import ru.dalvozo.common.revenue.SubscriptionType

/**
 * The subscription screen's work: what the store offers, what the company has, buying and
 * restoring, each purchase followed by a new check of the subscription.
 */
interface SubscriptionInteractor {

    fun isSubscriptionActive(): Boolean

    fun getAvailableSubscriptions(activity: Activity): Single<List<SubscriptionInfo>>

    fun getCurrentSubscriptionType(activity: Activity): Single<SubscriptionType>

    fun buySubscription(subscriptionInfo: SubscriptionInfo, activity: Activity): Completable

    fun restorePurchases(activity: Activity): Completable
}
