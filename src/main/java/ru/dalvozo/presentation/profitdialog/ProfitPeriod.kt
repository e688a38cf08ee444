package ru.dalvozo.presentation.profitdialog

private const val DAY_MILLIS = 24L * 60 * 60 * 1000

/**
 * The span a contractor's profit is summed over; ALL_TIME has no length.
 */
enum class ProfitPeriod(val periodMillis: Long) {
    WEEK(7 * DAY_MILLIS),
    MONTH(30 * DAY_MILLIS),
    YEAR(365 * DAY_MILLIS),
    ALL_TIME(0L)
}
