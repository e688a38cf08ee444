/*
 * Room entity for one contractor row in the "contractor" table, keyed by its string id; the status
 * flags default to false, so callers pass them only when they are set.
 */
package ru.dalvozo.model.data.database.contractor

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isDeleted is the only var, so it can be flipped in place while other fields change through
 * copy().
 */
@Entity(tableName = ContractorDto.TABLE_NAME)
data class ContractorDto(
    @PrimaryKey
    val id: String,
    val title: String,
    val userTitle: String,
    val descriptionText: String,
    val phone: String,
    val userPhone: String,
    val email: String,
    val companyEmail: String,
    val isOffline: Boolean = false,
    val isUpdating: Boolean = false,
    var isDeleted: Boolean = false,
    val companyId: String,
    val contractorCategoryId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val inn: String,
    val creatorId: String,
    val isActiveUser: Boolean = false,
    val isPaid: Boolean = false,
    val isInvited: Boolean = false,
    val billIds: List<String>,
    val objectIds: List<String>,
    val avatar: String,
){
    companion object{
        const val TABLE_NAME = "contractor"
    }
}
