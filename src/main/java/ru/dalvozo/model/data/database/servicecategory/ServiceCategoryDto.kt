/*
 * Room entity for service categories, with ordering, ownership and sync flags plus server-format
 * timestamps.
 */
package ru.dalvozo.model.data.database.servicecategory

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime
import ru.dalvozo.utils.ext.toServerTimestamp

/**
 * Each timestamp default calls DateTime.now() separately, so createdAt and updatedAt on a new row
 * may differ slightly unless both are passed.
 */
@Entity(tableName = ServiceCategoryDto.TABLE_NAME)
data class ServiceCategoryDto(
    @PrimaryKey val id: String,
    val title: String,
    val position: Int = 0,
    val companyId: String,
    val isOffline: Boolean = false,
    val isUpdating: Boolean = false,
    val isDeleted: Boolean = false,
    val createdAt: Long = DateTime.now().toServerTimestamp(),
    val updatedAt: Long = DateTime.now().toServerTimestamp()
) {
    companion object {
        const val TABLE_NAME = "service_category"
        /**
         * Fixed id and position constants exposed for use outside this class.
         */
        const val TEMP_CATEGORY_ID = "TMPSRVCAT-00000000-00000000-00000000"
        const val TEMP_CATEGORY_POSITION = 101101101
    }
}
