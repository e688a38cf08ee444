/*
 * Builds a stored tag from a server response inside a RealmUtils transaction.
 */
package ru.dalvozo.model.data.database.realm.tag

import javax.inject.Inject
import ru.dalvozo.entity.tag.TagResponse
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.mapper.DbMapper

/**
 * A tag of a project is linked to the stored project.
 */
class TagResponseMapper @Inject constructor() : DbMapper<TagResponse, TagDtoRealm>() {

    /**
     * objectId becomes projectId and also drives the project lookup, which is skipped when it is
     * null. A null companyId is stored as an empty string and a null isCompanyTag as false.
     */
    override fun map(from: TagResponse) = RealmUtils.transaction { _ ->
        TagDtoRealm(
            id = from.id,
            title = from.title,
            isDeleted = from.isDeleted,
            companyId = from.companyId.orEmpty(),
            projectId = from.objectId,
            isCompanyTag = from.isCompanyTag == true,
            project = from.objectId?.let { findItemById(ProjectDtoRealm::class.java, it) }
        )
    }
}
