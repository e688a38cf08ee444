/*
 * Lists what the shared transaction card layout binds to. TransactionInfoViewItem gives defaults
 * that hide or switch off every optional part, and each subclass overrides what applies to it.
 * Most values are TextSource or ImageSource, so an item can hide a view instead of showing it
 * empty.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

import androidx.databinding.ObservableBoolean
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * What the transaction card shows: the transaction itself and, for an invoice paid inside it, its
 * payment, which opens and closes under the card.
 */
interface InvoiceTransactionInfoViewModel {
    fun getTransactionName(): TextSource
    fun getTransactionColor(): ImageSource
    fun getDate(): TextSource
    fun getDescription(): TextSource
    fun getProjectName(): TextSource
    fun getBillInfo(): TextSource
    fun getContractorFrom(): TextSource
    fun getContractorTo(): TextSource
    fun getReceiverIcon(): ImageSource
    fun getMainAmount(): TextSource
    fun getMainColor(): TextColorSource
    fun getDividendAmount(): TextSource
    fun getProfitabilityAmount(): TextSource
    fun getTaxAmount(): TextSource
    fun getVerificationStatusIcon(): ImageSource
    fun hasServices(): Boolean
    fun hasPhotos(): Boolean
    fun hasTags(): Boolean
    fun hasQrReady(): Boolean
    fun hasQrPending(): Boolean

    /**
     * Only an invoice with an embedded payment fills this group. isPaymentOpen is the one
     * observable value here, so the layout can open and close the section without the item being
     * bound again.
     */
    fun hasPayment(): Boolean
    fun hasPaymentAlpha(): Boolean
    fun hasPaymentTags(): Boolean
    fun isPaymentOpen(): ObservableBoolean
    fun getPaymentDate(): TextSource
    fun getPaymentDescription(): TextSource
    fun getPaymentProjectName(): TextSource
    fun getPaymentContractorFrom(): TextSource
    fun getPaymentContractorTo(): TextSource
    fun getPaymentReceiverIcon(): ImageSource
    fun getPaymentMainAmount(): TextSource
    fun getPaymentVerificationStatusIcon(): ImageSource
}
