package ru.dalvozo.utils.db

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmObject

/**
 * Runs work on the app's Realm. A block that runs while its thread is already inside a write
 * transaction joins it; otherwise the block gets its own transaction, committed when it returns
 * and cancelled when it throws.
 */
object RealmUtils {

    fun <R> transaction(block: (Realm) -> R): R {
        val realm = Realm.getDefaultInstance()
        if (realm.isInTransaction) {
            return block(realm)
        }
        realm.beginTransaction()
        try {
            val result = block(realm)
            realm.commitTransaction()
            return result
        } catch (e: Throwable) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            throw e
        }
    }

    /**
     * The Rx forms run the block on subscription, on the subscribing thread.
     */
    fun completableTransaction(block: (Realm) -> Unit): Completable =
        Completable.fromAction { transaction(block) }

    fun <R> singleTransaction(block: (Realm) -> R): Single<R> =
        Single.fromCallable { transaction(block) }

    /**
     * The managed object with this id, or null.
     */
    fun <T : RealmObject> find(itemClass: Class<T>, id: String): T? =
        Realm.getDefaultInstance().where(itemClass).equalTo("id", id).findFirst()

    /**
     * The managed objects whose ids are in the list; an empty list finds nothing.
     */
    fun <T : RealmObject> findByIds(itemClass: Class<T>, ids: List<String>): List<T> =
        if (ids.isEmpty()) emptyList()
        else Realm.getDefaultInstance().where(itemClass).`in`("id", ids.toTypedArray()).findAll()
}
