// Stand-in for the RevenueCat purchases SDK (billing), which this build can't have. There is no
// store here: nothing can be bought, so every user answers unpaid (no entitlements, no active
// subscriptions, no purchases) and there are no offerings. The app's subscription gates stay in force.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.Transaction

class Purchases private constructor(val appUserID: String) {

    private var email: String? = null
    private var displayName: String? = null

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setDisplayName(displayName: String?) {
        this.displayName = displayName
    }

    /** What the store knows of this user: with no store, no purchase was ever made. */
    internal fun customerInfo(): CustomerInfo =
        CustomerInfo(EntitlementInfos(emptyMap()), emptySet(), emptyList())

    companion object {
        @JvmStatic
        var debugLogsEnabled: Boolean = false

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID ?: "\$RCAnonymousID").also { instance = it }
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String, val appUserID: String?) {

    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?): Builder = apply { this.appUserID = appUserID }

        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

class PurchasesError(val message: String?)

class EntitlementInfo(val productIdentifier: String)

class EntitlementInfos(val active: Map<String, EntitlementInfo>)

class CustomerInfo(
    val entitlements: EntitlementInfos,
    val activeSubscriptions: Set<String>,
    val nonSubscriptionTransactions: List<Transaction>
)

class Package(val product: StoreProduct)

class Offering(val availablePackages: List<Package>)

class Offerings(val current: Offering?)

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) {
    onSuccess(customerInfo())
}

/** No store, so no products are offered. */
fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit
) {
    onSuccess(Offerings(null))
}

fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) {
    onSuccess(customerInfo())
}

/** Nothing can be bought without a store: every purchase fails. */
fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) {
    onError(PurchasesError("The store is not available to buy ${packageToPurchase.product.sku}"), false)
}
