/*
 * Turns a filter into the texts of the sheet's five rows: one counter per list and a date range
 * for the period. Each observable starts hidden, and showFilter overwrites all five at once, so
 * the layout bound to the getters sees every change. Bills are not counted.
 */
package ru.dalvozo.presentation.filter.transactions.history

import androidx.databinding.ObservableField
import ru.dalvozo.R
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.timeperiod.TimePeriod
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric

/**
 * The counters of the filter sheet; a kind with nothing chosen shows no counter.
 */
class TransactionHistoryFilterViewModelImpl : TransactionHistoryFilterViewModel {

    private val eventTypesCount = ObservableField<TextSource>(TextSourceFabric.HIDE)
    private val eventStatusCount = ObservableField<TextSource>(TextSourceFabric.HIDE)
    private val projectsCount = ObservableField<TextSource>(TextSourceFabric.HIDE)
    private val tagsCount = ObservableField<TextSource>(TextSourceFabric.HIDE)
    private val periodText = ObservableField<TextSource>(TextSourceFabric.HIDE)

    fun showFilter(filter: TransactionFilter) {
        // Example: three chosen types give the counter string filled with 3, while an empty list
        // gives HIDE.
        eventTypesCount.set(counter(filter.transactionTypes().size))
        eventStatusCount.set(counter(filter.transactionStatuses().size))
        projectsCount.set(counter(filter.projects().size))
        tagsCount.set(counter(filter.tags().size))
        periodText.set(period(filter.timePeriod()))
    }

    private fun counter(count: Int): TextSource =
        if (count == 0) TextSourceFabric.HIDE else TextSourceFabric.fromStringResource(R.string.label_filter_counter, count)

    /**
     * Both ends are formatted as day, month and four-digit year in each DateTime's own zone, and
     * they fill the two slots of the period string; with no period the row is hidden.
     */
    private fun period(timePeriod: TimePeriod?): TextSource =
        if (timePeriod == null) TextSourceFabric.HIDE
        else TextSourceFabric.fromStringResource(
            R.string.label_filter_period_value,
            timePeriod.from.toString(DATE_FORMAT),
            timePeriod.to.toString(DATE_FORMAT)
        )

    /**
     * Each getter returns the same field instance for the object's whole life, so bindings keep
     * observing it.
     */
    override fun getEventTypesCount(): ObservableField<TextSource> = eventTypesCount

    override fun getEventStatusCount(): ObservableField<TextSource> = eventStatusCount

    override fun getProjectsCount(): ObservableField<TextSource> = projectsCount

    override fun getTagsCount(): ObservableField<TextSource> = tagsCount

    override fun getPeriodText(): ObservableField<TextSource> = periodText

    private companion object {
        const val DATE_FORMAT = "dd.MM.yyyy"
    }
}
