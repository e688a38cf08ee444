package ru.dalvozo.model.repository.pricestore

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.entity.pricestore.PriceStoreShop

/**
 * The backend's price store: its shops, and adding a bought item to a company's price list.
 */
interface PriceStoreRepository {

    fun getPriceStoreShops(): Single<List<PriceStoreShop>>

    fun addPriceStoreItem(companyId: String, storeId: String): Completable
}
