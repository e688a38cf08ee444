/*
 * Wraps the RevenueCat Purchases SDK's callback API in RxJava Singles and Completables, so the app
 * can read offerings, buy or restore packages and work out the user's subscription level.
 * initRevenue reads the session and the current company, then configures the process-wide
 * Purchases instance with the company creator's id. Every other SDK call here goes through
 * Purchases.sharedInstance, so configuration has to finish first; initRevenueAndCheckSubscription
 * chains the steps in that order. The subscription type comes from RevenueCat entitlements, with a
 * fallback to the Group101 backend when RevenueCat reports FREE. The result is then saved through
 * sessionInteractor, and SDK callback failures are turned into RevenueError.
 */
package ru.dalvozo.common.revenue

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.room.EmptyResultSetException
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import es.dmoral.toasty.Toasty
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.R
import ru.dalvozo.entity.errors.EntityNotFoundException
import ru.dalvozo.entity.errors.NoGoogleServicesException
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.utils.ext.isGooglePlayServicesAvailable
import timber.log.Timber

/**
 * A single injected instance serves the app; all methods except initRevenue and the backend lookup
 * depend on the shared Purchases instance that initRevenue configures.
 */
@Singleton
class RevenueManager @Inject constructor(
        val sessionInteractor: SessionInteractor,
        val companiesInteractor: CompaniesInteractor,
        val group101Api: Group101Api,
        val context: Context
) : PurchasesManager {

    /**
     * Both lookups run in parallel, and if either fails the whole list fails. The price is
     * truncated by integer division, so 4 990 000 micros becomes 4. isActive only matches
     * one-time (non-subscription) transactions, so an active subscription package is never marked
     * active here.
     */
    override fun getPriceStorePurchases(): Single<List<PriceStorePurchase>> =
            Single.zip(
                    getAvailablePriceStorePackages(),
                    getActivePurchases(),
                    BiFunction { availablePackages, activePurchases ->
                        availablePackages.map { purchasePackage ->
                            PriceStorePurchase(
                                    price = (purchasePackage.product.priceAmountMicros / 1000000).toDouble(),
                                    purchasePackage = purchasePackage,
                                    isActive = activePurchases.contains(purchasePackage.product.sku)
                            )
                        }
                    }
            )


    /**
     * Configures RevenueCat, then resolves and saves the subscription status; the stream completes
     * only after both steps succeed.
     */
    override fun initRevenueAndCheckSubscription(activity: Activity): Completable {
        // Completable.defer builds the checkSubscription chain only when initRevenue completes, so
        // no part of it is assembled before the SDK is configured.
        return initRevenue()
                .andThen(Completable.defer { checkSubscription(activity) })
                .doOnComplete { checkHasSeveralSubscriptions() }
    }


    /**
     * Fire-and-forget check that shows a toast when the user holds more than one paid subscription
     * type at once; it returns nothing and cannot fail the caller's stream.
     */
    fun checkHasSeveralSubscriptions() {
        Purchases.sharedInstance.getCustomerInfoWith({
            // A failure to fetch customer info is only logged; no toast is shown and nothing is
            // propagated.
            Timber.e(it.message)
        }) { info ->

            info.activeSubscriptions
                    .map { SubscriptionType.resolveType(it) }
                    .toMutableSet()
                    .filter { it != SubscriptionType.FREE && it != SubscriptionType.UNRECOGNIZED }
                    .let {
                        // The set removes duplicates before FREE and UNRECOGNIZED are filtered
                        // out, so two active ids that resolve to the same type count once. For
                        // example, active monthly and yearly ids give size 2 and the toast
                        // appears, while a single unknown id gives size 0.
                        if (it.size > 1) {
                            // The toast uses the injected Context rather than an Activity, because
                            // this callback has no Activity to hand.
                            Toasty.custom(
                                    context,
                                    R.string.text_several_subscriptions,
                                    null,
                                    R.color.colorBlackTransparent62,
                                    R.color.colorWhite,
                                    Toast.LENGTH_LONG,
                                    false,
                                    false
                            ).show()
                        }
                    }
        }
    }

    /**
     * Resolves the current type (RevenueCat first, then the backend) and completes only after
     * sessionInteractor has stored it; a failure in either step fails the Completable.
     */
    override fun checkSubscription(activity: Activity): Completable {
        return getCurrentSubscriptionType(activity)
                .flatMapCompletable { sessionInteractor.saveSubscriptionStatus(it) }
    }


    /**
     * The restored customer info is discarded; callers only learn whether the restore succeeded.
     */
    override fun restorePurchases(): Completable = Completable.create { emitter ->
        Purchases.sharedInstance.restorePurchasesWith(
                onError = { error ->
                    if (!emitter.isDisposed) {
                        // The error is forwarded only while a subscriber is still attached,
                        // wrapped as RevenueError with the SDK's message.
                        emitter.onError(RevenueError(error.message))
                    }
                },
                onSuccess = {
                    emitter.onComplete()
                }
        )
    }


    /**
     * Launches the Google Play purchase flow for one package and completes when the SDK reports
     * success; the purchased product details are not passed on.
     */
    override fun makePurchaseGoogle(
            purchasePackage: Package,
            activity: Activity
    ): Completable {

        // Checked before any SDK call, so on devices without Play services the purchase fails at
        // once with NoGoogleServicesException.
        if (!context.isGooglePlayServicesAvailable())
            return Completable.error(NoGoogleServicesException())

        return Completable.create { emitter ->
            Purchases
                    .sharedInstance
                    .purchasePackageWith(
                            activity = activity,
                            packageToPurchase = purchasePackage,
                            onError = { error, userCancelled ->
                                if (!emitter.isDisposed) {
                                    // A cancellation by the user arrives on this path too, so
                                    // callers receive it as a RevenueError like any other failure.
                                    emitter.onError(RevenueError(error.message))
                                }
                            },
                            onSuccess = { product, _ ->
                                emitter.onComplete()
                            }
                    )
        }
    }

    override fun makePurchaseHuawei(
            subscriptionType: SubscriptionType,
            activity: Activity
    ): Completable {
        // Always returns a failed Completable with IllegalAccessException and never reaches the
        // billing SDK.
        return Completable.error(IllegalAccessException())
    }

    /**
     * Lists the packages of the current offering as SubscriptionInfo, typing each one by product
     * sku. If there is no current offering, the result is an empty list rather than an error.
     */
    override fun getAvailableSubscriptions(activity: Activity): Single<List<SubscriptionInfo>> =
            Single.create { emitter ->
                Purchases.sharedInstance.getOfferingsWith(
                        onError = {
                            if (!emitter.isDisposed)
                                emitter.onError(RevenueError(it.message))
                        },
                        onSuccess = { offerings ->
                            val subscriptions =
                                    offerings.current?.availablePackages?.map { pack ->
                                        val type = when (pack.product.sku) {
                                            "ru.dalvozo.unlimitedaccessmonthly" -> SubscriptionType.MONTHLY
                                            "ru.dalvozo.unlimitedaccessyearly" -> SubscriptionType.YEARLY
                                            "ru.dalvozo.unlimitedaccesslifetime" -> SubscriptionType.LIFETIME
                                            else -> SubscriptionType.UNRECOGNIZED
                                        }

                                        // The price stays a whole number, because Long division
                                        // drops the fraction: 2 990 000 micros gives 2, and
                                        // anything under 1 000 000 micros gives 0.
                                        SubscriptionInfo(
                                                type = type,
                                                price = pack.product.priceAmountMicros / 1000000,
                                                description = pack.product.description,
                                                priceCurrencyCode = pack.product.priceCurrencyCode,
                                                pack = pack
                                        )
                                    }

                            emitter.onSuccess(subscriptions ?: emptyList())
                        }
                )
            }

    /**
     * Picks one package of the requested type from the current offering, using the same
     * sku-to-type mapping and the same truncated price as getAvailableSubscriptions.
     */
    override fun getAvailableSubscriptionByType(
            subType: SubscriptionType
    ): Single<SubscriptionInfo> {

        // The check runs before the SDK is touched, so the Single fails immediately without Play
        // services.
        if (!context.isGooglePlayServicesAvailable())
            return Single.error(NoGoogleServicesException())

        // No current offering produces an empty list, so that case ends in the same "subscription
        // not found" error as a missing type.
        return Single.create { emitter ->
            Purchases.sharedInstance.getOfferingsWith(
                    onError = {
                        if (!emitter.isDisposed)
                            emitter.onError(RevenueError(it.message))
                    },
                    onSuccess = { offerings ->
                        val subscriptionInfo = offerings.current?.availablePackages
                                ?.map { pack ->
                                    val type = when (pack.product.sku) {
                                        "ru.dalvozo.unlimitedaccessmonthly" -> SubscriptionType.MONTHLY
                                        "ru.dalvozo.unlimitedaccessyearly" -> SubscriptionType.YEARLY
                                        "ru.dalvozo.unlimitedaccesslifetime" -> SubscriptionType.LIFETIME
                                        else -> SubscriptionType.UNRECOGNIZED
                                    }

                                    SubscriptionInfo(
                                            type = type,
                                            price = pack.product.priceAmountMicros / 1000000,
                                            description = pack.product.description,
                                            priceCurrencyCode = pack.product.priceCurrencyCode,
                                            pack = pack
                                    )
                                }
                                .orEmpty()

                        val foundSubscription =
                                subscriptionInfo.find {
                                    // find returns the first match in package order, so if two
                                    // packages map to the same type, later ones are ignored.
                                    it.type == subType
                                }

                        if (foundSubscription != null)
                            emitter.onSuccess(foundSubscription)
                        else
                            emitter.onError(RevenueError("subscription not found"))
                    }
            )
        }
    }

    /**
     * RevenueCat is asked first, and its errors propagate unchanged; the backend is consulted only
     * when RevenueCat answers FREE.
     */
    override fun getCurrentSubscriptionType(activity: Activity): Single<SubscriptionType> {
        return getRevenueSubscriptionType()
                .flatMap { subscriptionType ->

                    if (subscriptionType == SubscriptionType.FREE) {
                        // The backend request is moved to the io scheduler, because it is a
                        // network call made from inside the RevenueCat callback chain.
                        get101BackendSubscriptionType()
                                .subscribeOn(Schedulers.io())
                    } else {
                        // Every non-FREE answer is kept as it is, UNRECOGNIZED included, so the
                        // backend is not consulted for it.
                        Single.just(subscriptionType)
                    }
                }
    }

    /**
     * Asks the Group101 backend whether the session's company creator has a subscription. Errors
     * from getUserSession propagate, but any error from the API call becomes FREE.
     */
    fun get101BackendSubscriptionType(): Single<SubscriptionType> =
            sessionInteractor
                    .getUserSession()
                    .flatMap {
                        group101Api
                                .getContractorSubscriptionInfo(it.companyCreatorId)
                                .map {
                                    if (it.hasSubscription)
                                        // The backend gives only a yes/no flag and no plan, so a
                                        // paid state maps to UNRECOGNIZED rather than to a
                                        // concrete period.
                                        SubscriptionType.UNRECOGNIZED
                                    else
                                        SubscriptionType.FREE
                                }
                                .onErrorReturnItem(SubscriptionType.FREE)
                    }

    /**
     * Resolves the type from active entitlements in priority order. "Unlimited" decides by its
     * product id; failing that, an active "Pro" or "Pro Plus" gives UNRECOGNIZED; otherwise the
     * type is FREE. For example, with only "Pro Plus" active the result is UNRECOGNIZED, and with
     * nothing active it is FREE.
     */
    fun getRevenueSubscriptionType(): Single<SubscriptionType> =
            Single.create { emitter ->
                Purchases.sharedInstance.getCustomerInfoWith(
                        onError = {
                            if (!emitter.isDisposed)
                                emitter.onError(RevenueError(it.message))
                        },
                        onSuccess = { info ->
                            val type = info
                                    .entitlements
                                    .active["Unlimited"]
                                    ?.let { entitlement ->
                                        when (entitlement.productIdentifier) {
                                            "ru.dalvozo.unlimitedaccessmonthly" -> SubscriptionType.MONTHLY
                                            "ru.dalvozo.unlimitedaccessyearly" -> SubscriptionType.YEARLY
                                            "ru.dalvozo.unlimitedaccesslifetime" -> SubscriptionType.LIFETIME
                                            else -> SubscriptionType.UNRECOGNIZED
                                        }
                                    }
                                    ?: if(info.entitlements.active["Pro"]  != null|| info.entitlements.active["Pro Plus"] != null)
                                        SubscriptionType.UNRECOGNIZED
                                        else
                                        SubscriptionType.FREE

                            emitter.onSuccess(type)

                        }
                )
            }

    /**
     * Session, then company, then SDK configuration. A missing company does not stop
     * configuration, configure runs on the main thread, and downstream work moves back to io.
     */
    fun initRevenue(): Completable =
            sessionInteractor
                    .getUserSession()
                    .flatMapCompletable { session ->
                        companiesInteractor
                                .getCurrentCompany()
                                .onErrorResumeNext { mapEmptyResultException(it) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMapCompletable { companyInfo ->

                                    Completable.fromAction {
                                        // The RevenueCat API key is read from string resources on
                                        // each call.
                                        initRevenue(
                                                id = session.companyCreatorId,
                                                realm = companyInfo,
                                                key = context.getString(R.string.revenue_key)
                                        )
                                    }
                                }.observeOn(Schedulers.io())
                    }

    /**
     * Treats "no company found" from Room or the entity layer as an empty CompanyDtoRealm, so
     * RevenueCat is still configured; any other error is re-emitted and aborts initRevenue.
     */
    fun mapEmptyResultException(e: Throwable): Single<CompanyDtoRealm> = when (e) {
        is EmptyResultSetException, is EntityNotFoundException -> Single.just(CompanyDtoRealm())
        else -> Single.error(e)
    }

    /**
     * Configures the SDK every time it runs, with companyCreatorId as the app user id, so all
     * sessions under the same company creator share one RevenueCat customer.
     */
    fun initRevenue(id: String, realm: CompanyDtoRealm, key: String) {
        // Set before configure so that SDK debug logging is off from the first call.
        Purchases.debugLogsEnabled = false

        Purchases.configure(
                PurchasesConfiguration
                        .Builder(context, key)
                        .appUserID(id)
                        .build()
        )
        // creator can be null, for instance with the empty company from mapEmptyResultException;
        // null is then passed to setEmail and setDisplayName.
        Purchases.sharedInstance.setEmail(realm.creator?.email)
        Purchases.sharedInstance.setDisplayName(realm.creator?.title)
    }


    // All the available packages for making the purchase
    fun getAvailablePriceStorePackages(): Single<List<Package>> =
            Single.create { emitter ->
                Purchases.sharedInstance.getOfferingsWith(
                        onError = {
                            if (!emitter.isDisposed)
                                emitter.onError(RevenueError(it.message))
                        },
                        onSuccess = { offerings ->
                            emitter.onSuccess(offerings.current?.availablePackages ?: emptyList())
                        }
                )
            }

    // All the previously made purchases
    fun getActivePurchases(): Single<Set<String>> =
            Single.create { emitter ->
                Purchases.sharedInstance.getCustomerInfoWith(
                        onError = {
                            if (!emitter.isDisposed)
                                emitter.onError(RevenueError(it.message))
                        },
                        onSuccess = { info ->
                            emitter.onSuccess(
                                    info.nonSubscriptionTransactions
                                            .map { it.productIdentifier }
                                            .toSet()
                            )
                        }
                )
            }


}
