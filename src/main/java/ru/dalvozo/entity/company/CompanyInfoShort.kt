/*
 * A company cut down to its id, title, creator id and userContractorId.
 */
package ru.dalvozo.entity.company

data class CompanyInfoShort(
    val id: String,
    val title: String,
    val creatorId: String,
    val userContractorId: String
)
