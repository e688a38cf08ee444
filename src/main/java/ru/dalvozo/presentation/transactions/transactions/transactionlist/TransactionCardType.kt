package ru.dalvozo.presentation.transactions.transactions.transactionlist

import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm

/**
 * Whose list a transaction card is shown in: one contractor's money (own, working or all of it),
 * the company's history, or a bill's. A contractor's card signs the amount from that contractor's
 * side.
 */
sealed class TransactionCardType {
    class OWN(val contractor: ContractorDtoRealm) : TransactionCardType()
    class WORKING(val contractor: ContractorDtoRealm) : TransactionCardType()
    class ALL(val contractor: ContractorDtoRealm) : TransactionCardType()
    object HISTORY : TransactionCardType()
    object BILL : TransactionCardType()

    val contractorId: String?
        get() = when (this) {
            is OWN -> contractor.id
            is WORKING -> contractor.id
            is ALL -> contractor.id
            else -> null
        }
}
