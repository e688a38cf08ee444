package ru.dalvozo.presentation.filter.transactions.history

import androidx.databinding.ObservableField
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * The counters of the filter sheet's rows: how many of each kind are chosen, and the period.
 */
interface TransactionHistoryFilterViewModel {
    fun getEventTypesCount(): ObservableField<TextSource>
    fun getEventStatusCount(): ObservableField<TextSource>
    fun getProjectsCount(): ObservableField<TextSource>
    fun getTagsCount(): ObservableField<TextSource>
    fun getPeriodText(): ObservableField<TextSource>
}
