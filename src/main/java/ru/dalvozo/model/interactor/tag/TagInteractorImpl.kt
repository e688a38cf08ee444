/*
 * Scopes every tag read and refresh to the company in the current session: refreshTags fetches
 * that company's tags from the backend into the local store, and both readers query only the
 * store.
 */
package ru.dalvozo.model.interactor.tag

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.store.tags.TagLocalStore
import ru.dalvozo.model.data.store.tags.TagQueryParams
import ru.dalvozo.model.interactor.session.SessionInteractor

@Singleton
class TagInteractorImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val tagLocalStore: TagLocalStore,
    private val sessionInteractor: SessionInteractor
) : TagInteractor {

    override fun refreshTags(): Completable =
        sessionInteractor.getUserSession()
            .flatMap { group101Api.getTags(it.companyId) }
            .flatMapCompletable { tagLocalStore.saveTags(it) }

    /**
     * Blocks the calling thread on blockingGet and yields null when no tag is flagged
     * isCompanyTag; when several are flagged, the first in the store's order wins.
     */
    override fun getCompanyTag(): TagDtoRealm? =
        tagLocalStore.getTags(TagQueryParams(companyId = sessionInteractor.getUserSessionSync().companyId))
            .blockingGet()
            .firstOrNull { it.isCompanyTag }

    override fun getTags(): Single<List<TagDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMap { tagLocalStore.getTagsRealm(TagQueryParams(companyId = it.companyId)) }
}
