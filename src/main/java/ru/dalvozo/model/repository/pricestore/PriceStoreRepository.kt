package ru.dalvozo.model.repository.pricestore

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.entity.pricestore.PriceStoreShop

interface PriceStoreRepository {

    fun getPriceStoreShops(): Single<List<PriceStoreShop>>

    /** Adds the store's category, or one of its prices, to the company's services. */
    fun addPriceStoreItem(companyId: String, storeId: String): Completable
}
