package ru.dalvozo.common.revenue

import android.app.Activity
import com.revenuecat.purchases.Package
import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.entity.pricestore.PriceStorePurchase

/**
 * The app's purchases: the subscription that opens the paid features and the price store's
 * one-time products.
 */
interface PurchasesManager {

    fun getPriceStorePurchases(): Single<List<PriceStorePurchase>>

    /**
     * Sets up the store for the session's company and saves the subscription found in the session.
     */
    fun initRevenueAndCheckSubscription(activity: Activity): Completable

    fun checkSubscription(activity: Activity): Completable

    fun restorePurchases(): Completable

    fun makePurchaseGoogle(purchasePackage: Package, activity: Activity): Completable

    fun makePurchaseHuawei(subscriptionType: SubscriptionType, activity: Activity): Completable

    fun getAvailableSubscriptions(activity: Activity): Single<List<SubscriptionInfo>>

    fun getAvailableSubscriptionByType(subType: SubscriptionType): Single<SubscriptionInfo>

    fun getCurrentSubscriptionType(activity: Activity): Single<SubscriptionType>
}
