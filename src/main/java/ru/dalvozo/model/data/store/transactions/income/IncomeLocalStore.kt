package ru.dalvozo.model.data.store.transactions.income

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.transaction.income.IncomeResponse
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class IncomeLocalStore(
    private val incomeResponseMapper: IncomeResponseMapper,
    private val prefs: Prefs
) : BaseLocalStore<IncomeDtoRealm>(IncomeDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveIncomes(incomes: List<IncomeResponse>): Completable =
        completableTransaction { realm ->
            // Shares have no key of their own: those of a stored income go before it is replaced.
            incomes.mapNotNull { findById(it.id) }.forEach { stored ->
                stored.incomeDividendReceivers.toList().forEach { it.deleteFromRealm() }
            }
            realm.insertOrUpdate(incomes.map { incomeResponseMapper.map(it) })
        }

    fun saveIncome(income: IncomeDtoRealm): Completable =
        completableTransaction { it.insert(income) }

    fun updateIncome(income: IncomeDtoRealm): Completable = saveItem(income)

    fun getIncome(id: String): Single<IncomeDtoRealm> = getItem(id)

    fun getIncomeRealm(id: String): Single<IncomeDtoRealm> = getItemRealm(id)

    fun getIncomes(queryParams: IncomeQueryParams): Single<List<IncomeDtoRealm>> =
        getItems(IncomeQueryParamsApplier.from(queryParams))

    fun getIncomesRealm(queryParams: IncomeQueryParams): Single<List<IncomeDtoRealm>> =
        getItemsRealm(IncomeQueryParamsApplier.from(queryParams))

    fun observeIncome(id: String): Flowable<IncomeDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeIncomeRealm(id: String): Flowable<IncomeDtoRealm> = observeRealm(id)

    fun observeIncomes(queryParams: IncomeQueryParams): Flowable<List<IncomeDtoRealm>> =
        observeAll(IncomeQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeIncomesRealm(queryParams: IncomeQueryParams): Flowable<List<IncomeDtoRealm>> =
        observeAllRealm(IncomeQueryParamsApplier.from(queryParams))

    fun getCount(queryParams: IncomeQueryParams): Single<Int> =
        countItems(IncomeQueryParamsApplier.from(queryParams))
}
