package ru.dalvozo.entity.transaction.dividend

import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm

/**
 * A contractor receiving a share of a transaction: the percent and the amount it comes to.
 */
data class DividendReceiver(
    val contractor: ContractorDtoRealm?,
    val percent: Double,
    val amount: Double
)
