/*
 * Declares the bound state of one added transaction row: its name, its amount text and its
 * observable rounded-background mode.
 */
package ru.dalvozo.presentation.transactions.invoice.dividends.addedtransactions

import androidx.databinding.ObservableField

import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode
import ru.dalvozo.ui.binding.sources.text.TextSource

interface AddedTransactionViewModel {

  val roundMode: ObservableField<RoundedWhiteBackgroundMode>
  val name: TextSource
  val amount: TextSource
}
