/*
 * Room entity for tags, each owned by a company and linked to an objectId.
 */
package ru.dalvozo.model.data.database.tag

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id, title, companyId and objectId have no defaults.
 */
@Entity(tableName = TagDto.TABLE_NAME)
data class TagDto(
    @PrimaryKey val id: String,
    val title: String,
    val isOffline: Boolean = false,
    val isDeleted: Boolean = false,
    val isUpdating: Boolean = false,
    val companyId: String,
    val objectId: String,
    val isCompanyTag: Boolean = false
) {
    companion object {
        const val TABLE_NAME: String = "tag"
    }
}
