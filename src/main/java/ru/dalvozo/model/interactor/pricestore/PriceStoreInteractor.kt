package ru.dalvozo.model.interactor.pricestore

import android.app.Activity
import com.revenuecat.purchases.Package
import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.entity.pricestore.PriceStoreShop

/**
 * Ready-made price lists: the shops selling them, their store purchases, and adding a bought one
 * to the company's services.
 */
interface PriceStoreInteractor {

    fun getPriceStoreShops(): Single<List<PriceStoreShop>>

    fun getPriceStorePurchases(): Single<List<PriceStorePurchase>>

    /**
     * The store purchase of a backend store id; one with no package when the store offers none.
     */
    fun getPurchaseInfoByStoreId(storeId: String): Single<PriceStorePurchase>

    fun makePurchase(purchasePackage: Package, activity: Activity): Completable

    fun restorePurchases(): Completable

    /**
     * Adds the bought category or price to the session company's services and fetches them.
     */
    fun addPriceStoreItem(storeId: String): Completable
}
