/*
 * Values the bill screen's layout binds to: texts as TextSource, a plain old-bill flag, and two
 * role flags as ObservableBoolean.
 */
package ru.dalvozo.presentation.bill.billinfo

import androidx.databinding.ObservableBoolean
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * A bill as its screen binds it.
 */
interface ProjectBillViewModel {
    val billName: TextSource
    val dividendReceiversNumber: TextSource
    val profitabilityReceiversNumber: TextSource
    val isOldBill: Boolean
    val taxPercent: TextSource
    val profitPercent: TextSource
    val isOwnerOrManager: ObservableBoolean
    val isPartner: ObservableBoolean
}
