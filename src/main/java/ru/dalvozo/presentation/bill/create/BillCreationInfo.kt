package ru.dalvozo.presentation.bill.create

/**
 * A bill as it is created or edited: its title, the tax and the profitability percents.
 */
data class BillCreationInfo(
    val title: String,
    val taxPercent: Double = 0.0,
    val billPercent: Double = 0.0
)
