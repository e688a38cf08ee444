package ru.dalvozo.utils.mapper

import io.realm.Realm
import io.realm.RealmObject
import ru.dalvozo.utils.db.QueryApplier
import ru.dalvozo.utils.db.RealmUtils

/**
 * Look-ups of stored objects for mappers that link a new object to the ones already kept. Each
 * returns the managed objects.
 */
open class BaseSimpleDbMapper {

    fun <T : RealmObject> getItemDto(itemClass: Class<T>, itemId: String): T? =
        Realm.getDefaultInstance().where(itemClass).equalTo("id", itemId).findFirst()

    fun <T : RealmObject> findItemDto(itemClass: Class<T>, id: String): T? =
        RealmUtils.find(itemClass, id)

    fun <T : RealmObject> findItems(itemClass: Class<T>, queryApplier: QueryApplier<T>): List<T> =
        queryApplier.apply(Realm.getDefaultInstance().where(itemClass)).findAll()

    fun <T : RealmObject> findItemByIds(itemClass: Class<T>, ids: List<String>): List<T> =
        RealmUtils.findByIds(itemClass, ids)
}
