package ru.dalvozo.presentation.pdfreport

import androidx.annotation.StringRes
import ru.dalvozo.R

/**
 * The kinds of PDF report the report screen shows, each with its title.
 */
enum class ReportType(@StringRes val titleRes: Int) {
    BILL_KS2_REPORT(R.string.label_ks2_report),
    BILL_ESTIMATES_REPORT(R.string.label_bill_estimates_report),
    BILL_INVOICES_REPORT(R.string.label_bill_invoices_report)
}
