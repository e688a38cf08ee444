/*
 * Six singleton cases under a sealed class let a `when` over a DashboardType be exhaustive without
 * an else branch.
 */
package ru.dalvozo.entity.dashboard

sealed class DashboardType {
    object Objects: DashboardType()
    object Contractor: DashboardType()
    object Company: DashboardType()
    object PriceList: DashboardType()
    object TransactionHistory: DashboardType()
    object PriceStore: DashboardType()
}
