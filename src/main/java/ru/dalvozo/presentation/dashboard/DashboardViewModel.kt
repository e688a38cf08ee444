package ru.dalvozo.presentation.dashboard

import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * The dashboard's header: the company, when its data was last refreshed, and whether the user may
 * create transactions (the add button).
 */
interface DashboardViewModel {
    fun canCreateTransactions(): Boolean
    fun getLastUpdateTime(): TextSource
    fun getCompanyName(): String
}
