package ru.dalvozo.model.interactor.tag

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm

/**
 * The tags of the session's company.
 */
interface TagInteractor {

    fun refreshTags(): Completable

    /** The tag marking the company's own transactions, if the company has one. */
    fun getCompanyTag(): TagDtoRealm?

    /** The current company's tags. */
    fun getTags(): Single<List<TagDtoRealm>>
}
