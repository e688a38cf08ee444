/*
 * Keeps estimates in the local Realm database by delegating to BaseLocalStore's generic methods. A
 * backend batch of EstimateResponse goes through EstimateResponseMapper and is written in one
 * transaction, while single records are inserted or passed to saveItem. Every read, observer and
 * count builds a fresh EstimateQueryParamsApplier from its EstimateQueryParams, so the same params
 * give the same filter on each path. The ...Realm methods hand on what the base class yields,
 * while observeEstimate and observeEstimates first pass each emission through copyFromRealm.
 */
package ru.dalvozo.model.data.store.transactions.estimate

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.transaction.estimate.EstimateResponse
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class EstimateLocalStore(
    private val estimateResponseMapper: EstimateResponseMapper,
    private val prefs: Prefs
) : BaseLocalStore<EstimateDtoRealm>(EstimateDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveEstimates(estimates: List<EstimateResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(estimates.map { estimateResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than the insertOrUpdate of saveEstimates, so it does not take the replace
     * path that the batch save takes.
     */
    fun saveEstimate(estimate: EstimateDtoRealm): Completable =
        completableTransaction { it.insert(estimate) }

    fun updateEstimate(estimate: EstimateDtoRealm): Completable = saveItem(estimate)

    fun getEstimate(id: String): Single<EstimateDtoRealm> = getItem(id)

    fun getEstimateRealm(id: String): Single<EstimateDtoRealm> = getItemRealm(id)

    fun getEstimates(queryParams: EstimateQueryParams): Single<List<EstimateDtoRealm>> =
        getItems(EstimateQueryParamsApplier.from(queryParams))

    fun getEstimatesRealm(queryParams: EstimateQueryParams): Single<List<EstimateDtoRealm>> =
        getItemsRealm(EstimateQueryParamsApplier.from(queryParams))

    fun observeEstimate(id: String): Flowable<EstimateDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeEstimateRealm(id: String): Flowable<EstimateDtoRealm> = observeRealm(id)

    fun observeEstimates(queryParams: EstimateQueryParams): Flowable<List<EstimateDtoRealm>> =
        observeAll(EstimateQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeEstimatesRealm(queryParams: EstimateQueryParams): Flowable<List<EstimateDtoRealm>> =
        observeAllRealm(EstimateQueryParamsApplier.from(queryParams))

    /**
     * Built from the same applier as getEstimates, so it counts under the same filter, including
     * the bill set by projectBillId.
     */
    fun getCount(queryParams: EstimateQueryParams): Single<Int> =
        countItems(EstimateQueryParamsApplier.from(queryParams))
}
