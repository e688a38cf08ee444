package ru.dalvozo.presentation.bill.create

/**
 * What a bill is created or edited with: its title and, where given, its tax and profitability
 * percents (left as they are when null, as a company bill's renaming leaves them).
 */
data class BillCreationInfo(
    val title: String,
    val taxPercent: Double? = null,
    val billPercent: Double? = null
)
