/*
 * Room entity for the company table, holding contact, postal and requisites text, owner and
 * creator ids, and lists of bill and partner ids.
 */
package ru.dalvozo.model.data.database.company

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CompanyDto.TABLE_NAME)
data class CompanyDto(
    @PrimaryKey val id: String,
    val title: String,
    val address: String,
    val email: String,
    val phone: String,
    val requisites: String,
    val userContractorId: String,
    val userCategoryType: Int = 0,
    val isDeleted: Boolean = false,
    val creatorId: String,
    val estimateCounter: Int = 0,
    val billIds: List<String>,
    val partners: List<String>,
    val postalCode: String,
    val region: String,
    val city: String
){
    companion object {
        const val TABLE_NAME = "company"
    }
}
