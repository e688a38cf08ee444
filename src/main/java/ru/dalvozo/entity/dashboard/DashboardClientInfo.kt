/*
 * Holds a dashboard client entry's display text, integer icon reference and balance.
 */
package ru.dalvozo.entity.dashboard

data class DashboardClientInfo(
    val text: String,
    val iconRes: Int,
    val balance: Double
)
