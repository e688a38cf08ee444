package ru.dalvozo.model.interactor.pricestore

import android.app.Activity
import com.revenuecat.purchases.Package
import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.entity.pricestore.PriceStoreShop

/**
 * The price store: shops whose categories and prices are bought in the app's store and then added
 * to the company's price list.
 */
interface PriceStoreInteractor {

    fun getPriceStoreShops(): Single<List<PriceStoreShop>>

    fun getPriceStorePurchases(): Single<List<PriceStorePurchase>>

    /** The store's product for a shop item; one the store does not offer is inactive with no package. */
    fun getPurchaseInfoByStoreId(storeId: String): Single<PriceStorePurchase>

    fun makePurchase(purchasePackage: Package, activity: Activity): Completable

    fun restorePurchases(): Completable

    /** Adds the bought item to the company's services and brings the price list up to date. */
    fun addPriceStoreItem(storeId: String): Completable
}
