/*
 * Converts between the stored tag and the Tag entity for BaseDbMapper. Toward the entity it uses
 * toTagLight, which copies every scalar field and leaves project null. Back toward the stored tag
 * it uses toTagDto.
 */
package ru.dalvozo.model.data.database.realm.tag

import javax.inject.Inject
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.entity.tag.toTagDto
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

class TagDtoRealmMapper @Inject constructor() : BaseDbMapper<TagDtoRealm, Tag>() {

    override fun createMapperTo(): Mapper<TagDtoRealm, Tag> = Mapper { it.toTagLight() }

    override fun createMapperFrom(): Mapper<Tag, TagDtoRealm> = Mapper { it.toTagDto() }
}

/**
 * The tag without its project, which stays as projectId.
 */
fun TagDtoRealm.toTagLight() = Tag(
    id = id,
    title = title,
    isDeleted = isDeleted,
    companyId = companyId,
    projectId = projectId,
    isCompanyTag = isCompanyTag,
    project = null
)
