package ru.dalvozo.presentation.profitdialog

/**
 * The profit of the chosen period and the one to compare it with.
 */
data class ProfitForPeriod(
    val profit: Double,
    val profitDifference: Double
)
