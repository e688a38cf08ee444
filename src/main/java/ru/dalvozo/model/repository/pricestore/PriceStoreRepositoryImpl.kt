/*
 * Implements the price-store repository by handing each call straight to Group101Api; the only
 * work of its own is wrapping the ids of a new item into a request.
 */
package ru.dalvozo.model.repository.pricestore

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.dalvozo.entity.pricestore.PriceStoreAddPriceRequest
import ru.dalvozo.entity.pricestore.PriceStoreShop
import ru.dalvozo.model.data.network.Group101Api

class PriceStoreRepositoryImpl @Inject constructor(
    private val group101Api: Group101Api
) : PriceStoreRepository {

    override fun getPriceStoreShops(): Single<List<PriceStoreShop>> = group101Api.getPriceStoreShops()

    /**
     * The two ids go to the backend in one PriceStoreAddPriceRequest body, company id first, then
     * store id.
     */
    override fun addPriceStoreItem(companyId: String, storeId: String): Completable =
        group101Api.addPriceStoreItem(PriceStoreAddPriceRequest(companyId, storeId))
}
