/*
 * Keeps tags in the local Realm database by delegating to BaseLocalStore's generic methods. A
 * backend batch goes through TagResponseMapper into TagDtoRealm and is written in one transaction,
 * while single records are inserted or passed to saveItem. Every read, observer and count builds a
 * fresh TagQueryParamsApplier from its TagQueryParams, so the same params give the same filter on
 * each path. The ...Realm methods hand on what the base class yields, while observeTag and
 * observeTags first pass each emission through copyFromRealm.
 */
package ru.dalvozo.model.data.store.tags

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.tag.TagResponse
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealmMapper
import ru.dalvozo.model.data.database.realm.tag.TagResponseMapper
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class TagLocalStore(
    private val tagDtoRealmMapper: TagDtoRealmMapper,
    private val tagResponseMapper: TagResponseMapper
) : BaseLocalStore<TagDtoRealm>(TagDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveTags(tags: List<TagResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(tags.map { tagResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than the insertOrUpdate of saveTags, so it does not take the replace path
     * that the batch save takes.
     */
    fun saveTag(tag: TagDtoRealm): Completable =
        completableTransaction { it.insert(tag) }

    fun updateTag(tag: TagDtoRealm): Completable = saveItem(tag)

    fun getTag(id: String): Single<TagDtoRealm> = getItem(id)

    fun getTagRealm(id: String): Single<TagDtoRealm> = getItemRealm(id)

    fun getTags(queryParams: TagQueryParams): Single<List<TagDtoRealm>> =
        getItems(TagQueryParamsApplier.from(queryParams))

    fun getTagsRealm(queryParams: TagQueryParams): Single<List<TagDtoRealm>> =
        getItemsRealm(TagQueryParamsApplier.from(queryParams))

    fun observeTag(id: String): Flowable<TagDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeTagRealm(id: String): Flowable<TagDtoRealm> = observeRealm(id)

    fun observeTags(queryParams: TagQueryParams): Flowable<List<TagDtoRealm>> =
        observeAll(TagQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeTagsRealm(queryParams: TagQueryParams): Flowable<List<TagDtoRealm>> =
        observeAllRealm(TagQueryParamsApplier.from(queryParams))

    /**
     * Built from the same applier as getTags, so it counts under the same filter, isDeleted
     * included.
     */
    fun getCount(queryParams: TagQueryParams): Single<Int> =
        countItems(TagQueryParamsApplier.from(queryParams))
}
