package ru.dalvozo.entity.dashboard

/**
 * An amount a dashboard card shows under its count, with the text that names it.
 */
data class DashboardExtraInfo(
    val extraNumber: Double,
    val extraText: String
)
