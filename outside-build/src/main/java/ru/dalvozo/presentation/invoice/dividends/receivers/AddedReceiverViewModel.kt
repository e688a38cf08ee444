/*
 * Declares what a row for an added receiver binds to; unlike the fixed name, the amount sits in an
 * ObservableField so it can change after binding.
 */
package ru.dalvozo.presentation.invoice.dividends.receivers

import androidx.databinding.ObservableField
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.binding.sources.text.TextSource

interface AddedReceiverViewModel {

    fun getAddedReceiverName(): TextSource

    fun getAmount(): ObservableField<TextSource>

    fun getRoundMode(): ObservableField<RoundedWhiteBackgroundMode>
}
