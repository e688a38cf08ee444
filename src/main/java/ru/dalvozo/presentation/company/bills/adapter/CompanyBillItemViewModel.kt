/*
 * Exposes to a bill row's layout binding the title text and an observable background-rounding
 * mode.
 */
package ru.dalvozo.presentation.company.bills.adapter

import androidx.databinding.ObservableField

import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.binding.sources.text.TextSource

interface CompanyBillItemViewModel {
    val billName: TextSource
    val roundMode: ObservableField<RoundedWhiteBackgroundMode>
}
