/*
 * Keeps dividends in the local Realm database by delegating to BaseLocalStore's generic methods. A
 * backend batch of DividendResponse goes through DividendResponseMapper and is written in one
 * transaction, while single records are inserted or passed to saveItem. Every read, observer and
 * count builds a fresh DividendQueryParamsApplier from its DividendQueryParams, so the same params
 * give the same filter on each path. The ...Realm methods hand on what the base class yields,
 * while observeDividend and observeDividends first pass each emission through copyFromRealm.
 */
package ru.dalvozo.model.data.store.transactions.dividend

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.transaction.dividend.DividendResponse
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendResponseMapper
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class DividendLocalStore(
    private val dividendResponseMapper: DividendResponseMapper
) : BaseLocalStore<DividendDtoRealm>(DividendDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveDividends(dividends: List<DividendResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(dividends.map { dividendResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than the insertOrUpdate of saveDividends, so it does not take the replace
     * path that the batch save takes.
     */
    fun saveDividend(dividend: DividendDtoRealm): Completable =
        completableTransaction { it.insert(dividend) }

    fun updateDividend(dividend: DividendDtoRealm): Completable = saveItem(dividend)

    fun getDividend(id: String): Single<DividendDtoRealm> = getItem(id)

    fun getDividendRealm(id: String): Single<DividendDtoRealm> = getItemRealm(id)

    fun getDividends(queryParams: DividendQueryParams): Single<List<DividendDtoRealm>> =
        getItems(DividendQueryParamsApplier.from(queryParams))

    fun getDividendsRealm(queryParams: DividendQueryParams): Single<List<DividendDtoRealm>> =
        getItemsRealm(DividendQueryParamsApplier.from(queryParams))

    fun observeDividend(id: String): Flowable<DividendDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeDividendRealm(id: String): Flowable<DividendDtoRealm> = observeRealm(id)

    fun observeDividends(queryParams: DividendQueryParams): Flowable<List<DividendDtoRealm>> =
        observeAll(DividendQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeDividendsRealm(queryParams: DividendQueryParams): Flowable<List<DividendDtoRealm>> =
        observeAllRealm(DividendQueryParamsApplier.from(queryParams))

    /**
     * Built from the same applier as getDividends, so it counts under the same filter, isDeleted
     * included.
     */
    fun getCount(queryParams: DividendQueryParams): Single<Int> =
        countItems(DividendQueryParamsApplier.from(queryParams))
}
