package ru.dalvozo.entity.contractor

import ru.dalvozo.entity.company.UserCompanyRole

/**
 * The few contractor fields shown beside a transaction.
 */
data class ContractorInfo(
    val id: String,
    val title: String,
    val userTitle: String,
    val categoryRole: UserCompanyRole
)
