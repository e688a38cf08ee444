/*
 * Declares the bound state of one added receiver row, where the amount text is observable and can
 * change after binding.
 */
package ru.dalvozo.presentation.transactions.invoice.dividends.receivers

import androidx.databinding.ObservableField

import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.binding.sources.text.TextSource

interface AddedReceiverViewModel {
  val addedReceiverName: TextSource
  val amount: ObservableField<TextSource>

  val roundMode: ObservableField<RoundedWhiteBackgroundMode>
}
