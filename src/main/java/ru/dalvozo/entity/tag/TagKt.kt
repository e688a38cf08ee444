/*
 * Maps a domain Tag onto its Realm storage object by copying the scalar fields; the attached
 * project is not carried over.
 */
@file:JvmName("TagKt")

package ru.dalvozo.entity.tag

import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm

fun Tag.toTagDto(): TagDtoRealm {
    return TagDtoRealm(
        id = id,
        title = title,
        isDeleted = isDeleted,
        companyId = companyId,
        projectId = projectId,
        isCompanyTag = isCompanyTag
    )
}
