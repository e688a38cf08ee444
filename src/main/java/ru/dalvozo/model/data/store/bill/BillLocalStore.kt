/*
 * Reads and writes stored bills through BaseLocalStore, filtering with a BillQueryParamsApplier
 * built from BillQueryParams. Methods ending in Realm give managed objects; the others detach them
 * with copyFromRealm, including on every emission of the observe forms.
 */
package ru.dalvozo.model.data.store.bill

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.bill.BillResponse
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.bill.BillResponseMapper
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class BillLocalStore(
    private val billResponseMapper: BillResponseMapper
) : BaseLocalStore<BillDtoRealm>(BillDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveBills(bills: List<BillResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(bills.map { billResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than insertOrUpdate; replacing a stored bill goes through updateBill,
     * which uses saveItem.
     */
    fun saveBill(bill: BillDtoRealm): Completable =
        completableTransaction { it.insert(bill) }

    fun updateBill(bill: BillDtoRealm): Completable = saveItem(bill)

    fun getBill(id: String): Single<BillDtoRealm> = getItem(id)

    fun getBillRealm(id: String): Single<BillDtoRealm> = getItemRealm(id)

    fun getBills(queryParams: BillQueryParams): Single<List<BillDtoRealm>> =
        getItems(BillQueryParamsApplier.from(queryParams))

    fun getBillsRealm(queryParams: BillQueryParams): Single<List<BillDtoRealm>> =
        getItemsRealm(BillQueryParamsApplier.from(queryParams))

    /**
     * Each emission is copied out, so subscribers get snapshots that later writes do not change.
     */
    fun observeBill(id: String): Flowable<BillDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeBillRealm(id: String): Flowable<BillDtoRealm> = observeRealm(id)

    fun observeBills(queryParams: BillQueryParams): Flowable<List<BillDtoRealm>> =
        observeAll(BillQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeBillsRealm(queryParams: BillQueryParams): Flowable<List<BillDtoRealm>> =
        observeAllRealm(BillQueryParamsApplier.from(queryParams))

    /**
     * Counts only records whose isDeleted matches the params: with the default false, a stored
     * bill marked deleted adds 0 to the count.
     */
    fun getCount(queryParams: BillQueryParams): Single<Int> =
        countItems(BillQueryParamsApplier.from(queryParams))
}
