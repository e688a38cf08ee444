/*
 * Passes store queries straight to PurchasesManager and chains each purchase or restore with a
 * fresh subscription check, while the active flag is read from the session instead of the store.
 */
package ru.dalvozo.model.interactor.subscription

import android.app.Activity
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.dalvozo.common.revenue.PurchasesManager
import ru.dalvozo.common.revenue.SubscriptionInfo
import ru.dalvozo.common.revenue.SubscriptionType
import ru.dalvozo.model.interactor.session.SessionInteractor

class SubscriptionInteractorImpl @Inject constructor(
    private val purchasesManager: PurchasesManager,
    private val sessionInteractor: SessionInteractor
) : SubscriptionInteractor {

    /**
     * Synchronous and offline: it reads the flag saved into the session, not the store.
     */
    override fun isSubscriptionActive(): Boolean = sessionInteractor.getUserSessionSync().isSubscriptionActive

    override fun getAvailableSubscriptions(activity: Activity): Single<List<SubscriptionInfo>> =
        purchasesManager.getAvailableSubscriptions(activity)

    override fun getCurrentSubscriptionType(activity: Activity): Single<SubscriptionType> =
        purchasesManager.getCurrentSubscriptionType(activity)

    /**
     * defer delays even calling checkSubscription until the purchase completes; a failed purchase
     * ends the chain with its error and no check.
     */
    override fun buySubscription(subscriptionInfo: SubscriptionInfo, activity: Activity): Completable =
        purchasesManager.makePurchaseGoogle(subscriptionInfo.pack, activity)
            .andThen(Completable.defer { purchasesManager.checkSubscription(activity) })

    override fun restorePurchases(activity: Activity): Completable =
        purchasesManager.restorePurchases()
            .andThen(Completable.defer { purchasesManager.checkSubscription(activity) })
}
