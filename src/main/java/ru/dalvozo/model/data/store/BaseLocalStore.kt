package ru.dalvozo.model.data.store

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmQuery
import ru.dalvozo.entity.errors.EntityNotFoundException
import ru.dalvozo.utils.db.QueryApplier
import ru.dalvozo.utils.db.RealmUtils.completableTransaction
import ru.dalvozo.utils.db.RealmUtils.singleTransaction

/**
 * Reads of one model class for a store. The observe... forms emit at once and again after every
 * committed write, for as long as they are subscribed; the ...Realm forms and findById give the
 * managed, live objects, which copyFromRealm detaches.
 */
abstract class BaseLocalStore<T : RealmObject>(private val itemClass: Class<T>) {

    protected val realm: Realm
        get() = Realm.getDefaultInstance()

    fun query(queryApplier: QueryApplier<T>): RealmQuery<T> = queryApplier.apply(realm.where(itemClass))

    fun findById(id: String): T? = realm.where(itemClass).equalTo("id", id).findFirst()

    fun copyFromRealm(item: T): T = realm.copyFromRealm(item)

    fun copyFromRealm(items: List<T>): List<T> = realm.copyFromRealm(items)

    /**
     * Emits the object while it is stored; nothing while it is not.
     */
    fun observeRealm(id: String): Flowable<T> =
        onEveryChange { listOfNotNull(findById(id)) }.concatMapIterable { it }

    fun observe(id: String): Flowable<T> = observeRealm(id)

    fun observeAllRealm(queryApplier: QueryApplier<T>): Flowable<List<T>> =
        onEveryChange { query(queryApplier).findAll() }

    fun observeAll(queryApplier: QueryApplier<T>): Flowable<List<T>> = observeAllRealm(queryApplier)

    /**
     * A detached copy; a missing id fails with EntityNotFoundException.
     */
    protected fun getItem(id: String): Single<T> = singleTransaction { realm ->
        findById(id)?.let { realm.copyFromRealm(it) } ?: throw EntityNotFoundException()
    }

    protected fun getItemRealm(id: String): Single<T> = singleTransaction {
        findById(id) ?: throw EntityNotFoundException()
    }

    protected fun getItems(queryApplier: QueryApplier<T>): Single<List<T>> = singleTransaction { realm ->
        realm.copyFromRealm(query(queryApplier).findAll())
    }

    protected fun getItemsRealm(queryApplier: QueryApplier<T>): Single<List<T>> = singleTransaction {
        query(queryApplier).findAll()
    }

    protected fun countItems(queryApplier: QueryApplier<T>): Single<Int> = singleTransaction {
        query(queryApplier).findAll().size
    }

    /**
     * Stores the object, replacing the one with its id.
     */
    protected fun saveItem(item: T): Completable = completableTransaction { it.insertOrUpdate(item) }

    private fun <R : Any> onEveryChange(read: () -> R): Flowable<R> = Flowable.create({ emitter ->
        val listener = RealmChangeListener<Realm> { emitter.onNext(read()) }
        realm.addChangeListener(listener)
        emitter.setCancellable { realm.removeChangeListener(listener) }
        emitter.onNext(read())
    }, BackpressureStrategy.LATEST)
}
