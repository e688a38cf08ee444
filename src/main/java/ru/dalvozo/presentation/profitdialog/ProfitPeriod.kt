package ru.dalvozo.presentation.profitdialog

import androidx.annotation.StringRes
import ru.dalvozo.R

private const val DAY_MILLIS = 24L * 60 * 60 * 1000

/**
 * The span a contractor's profit is summed over; ALL_TIME has no length.
 */
enum class ProfitPeriod(val periodMillis: Long, @StringRes val periodText: Int) {
    WEEK(7 * DAY_MILLIS, R.string.label_profit_period_week),
    MONTH(30 * DAY_MILLIS, R.string.label_profit_period_month),
    YEAR(365 * DAY_MILLIS, R.string.label_profit_period_year),
    ALL_TIME(0L, R.string.label_profit_period_all_time)
}
