/*
 * Declares what a row for an added transaction binds to: a fixed name and amount as text, plus an
 * observable rounded-background mode.
 */
package ru.dalvozo.presentation.invoice.dividends.addedtransactions

import androidx.databinding.ObservableField
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.binding.sources.text.TextSource

interface AddedTransactionViewModel {

    fun getName(): TextSource

    fun getAmount(): TextSource

    fun getRoundMode(): ObservableField<RoundedWhiteBackgroundMode>

}
