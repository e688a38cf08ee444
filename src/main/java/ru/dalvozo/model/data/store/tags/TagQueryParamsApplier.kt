/*
 * Turns a TagQueryParams into conditions on a Realm query of TagDtoRealm. The private constructor
 * leaves from as the only way to build one.
 */
package ru.dalvozo.model.data.store.tags

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class TagQueryParamsApplier private constructor(private val queryParams: TagQueryParams) : QueryApplier<TagDtoRealm> {

    override fun apply(query: RealmQuery<TagDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        // This filters the same "id" field as the line above, so with both id and ids set a tag
        // must meet both conditions.
        isOrIn("id", queryParams.ids)
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
        equalOrNull("projectId", queryParams.projectId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: TagQueryParams) = TagQueryParamsApplier(queryParams)
    }
}
