package ru.dalvozo.presentation.filter.contractors

/**
 * Which contractors the list shows by the sign of their balance.
 */
enum class ContractorFilter {
    ALL,
    POSITIVE_BALANCE,
    NEGATIVE_BALANCE;

    fun isMatched(balance: Double): Boolean = when (this) {
        ALL -> true
        POSITIVE_BALANCE -> balance > 0
        NEGATIVE_BALANCE -> balance < 0
    }
}
