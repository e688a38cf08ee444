package ru.dalvozo.presentation.transactions.dividendreceiver

import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * What a profitability or dividend receiver's row shows.
 */
interface TransactionDividendReceiverItemViewModel {
    val receiverName: TextSource
    val percent: TextSource
    val amount: TextSource
}
