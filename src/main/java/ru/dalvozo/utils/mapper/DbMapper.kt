/*
 * Abstract mapper base that gives subclasses Realm lookups by id, id list or query, each forwarded
 * to a private BaseSimpleDbMapper delegate held per instance.
 */
package ru.dalvozo.utils.mapper

import io.realm.RealmObject
import ru.dalvozo.utils.db.QueryApplier

@Suppress("unused")
abstract class DbMapper<Src, Dst> : Mapper<Src, Dst> {

    /**
     * Created with each DbMapper, so every lookup on one mapper goes through the same delegate.
     */
    private val wrappedMapper: BaseSimpleDbMapper = WrappedBaseDbMapper()

    @Throws(Exception::class)
    fun <T : RealmObject> getItemDto(itemClass: Class<T>, itemId: String): T? {
        return wrappedMapper.getItemDto(itemClass, itemId)
    }

    @Throws(Exception::class)
    fun <T : RealmObject> findItemById(itemClass: Class<T>, id: String): T? {
        // Forwards to findItemDto, not getItemDto as the method above does.
        return wrappedMapper.findItemDto(itemClass, id)
    }

    @Throws(Exception::class)
    fun <T : RealmObject> findItems(itemClass: Class<T>, queryApplier: QueryApplier<T>): List<T> {
        return wrappedMapper.findItems(itemClass, queryApplier)
    }

    @Throws(Exception::class)
    fun <T : RealmObject> findItemByIds(
        itemClass: Class<T>,
        ids: List<String>
    ): List<T> {
        return wrappedMapper.findItemByIds(itemClass, ids)
    }

    /**
     * Adds nothing to BaseSimpleDbMapper; it only supplies the type instantiated for the delegate
     * field.
     */
    class WrappedBaseDbMapper : BaseSimpleDbMapper()
}
