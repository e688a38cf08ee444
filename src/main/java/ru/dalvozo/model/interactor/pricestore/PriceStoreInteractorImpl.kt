/*
 * Connects price-store screens to three sources. The repository gives the shops and adds a bought
 * item, the purchases manager handles store purchases, buying and restoring, and the service
 * interactor reloads the price list once an item has been added.
 */
package ru.dalvozo.model.interactor.pricestore

import android.app.Activity
import com.revenuecat.purchases.Package
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.dalvozo.common.revenue.PurchasesManager
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.entity.pricestore.PriceStorePurchasesMap
import ru.dalvozo.entity.pricestore.PriceStoreShop
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.repository.pricestore.PriceStoreRepository

class PriceStoreInteractorImpl @Inject constructor(
    private val priceStoreRepository: PriceStoreRepository,
    private val sessionInteractor: SessionInteractor,
    private val serviceInteractor: ServiceInteractor,
    private val purchasesManager: PurchasesManager
) : PriceStoreInteractor {

    override fun getPriceStoreShops(): Single<List<PriceStoreShop>> = priceStoreRepository.getPriceStoreShops()

    override fun getPriceStorePurchases(): Single<List<PriceStorePurchase>> = purchasesManager.getPriceStorePurchases()

    /**
     * The backend store id is first mapped to a purchase id. That id is then matched against each
     * purchase's package product sku. When nothing matches, the result is an empty
     * PriceStorePurchase rather than an error.
     */
    override fun getPurchaseInfoByStoreId(storeId: String): Single<PriceStorePurchase> {
        val purchaseId = PriceStorePurchasesMap.getPurchaseIdByStoreId(storeId)
        return purchasesManager.getPriceStorePurchases()
            .map { purchases ->
                purchases.firstOrNull { it.purchasePackage?.product?.sku == purchaseId } ?: PriceStorePurchase()
            }
    }

    /**
     * Takes the manager's Google purchase path, passing the activity through.
     */
    override fun makePurchase(purchasePackage: Package, activity: Activity): Completable =
        purchasesManager.makePurchaseGoogle(purchasePackage, activity)

    override fun restorePurchases(): Completable = purchasesManager.restorePurchases()

    /**
     * The item is added for the session's company, then services are refreshed from time 0, so the
     * bought entries are saved locally before the Completable finishes.
     */
    override fun addPriceStoreItem(storeId: String): Completable =
        sessionInteractor.getUserSession()
            .flatMapCompletable { session ->
                priceStoreRepository.addPriceStoreItem(session.companyId, storeId)
                    .andThen(serviceInteractor.refreshServices(0))
            }
}
