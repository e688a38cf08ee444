/*
 * Lists the values the estimate card layout binds to. EstimateTransactionInfoViewItem implements
 * it. Most values are TextSource, so an item can hide a row instead of showing it empty. The date
 * is a plain String.
 */
package ru.dalvozo.presentation.transactions.transactions.transactionlist

import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * What the estimate card shows.
 */
interface EstimateTransactionInfoViewModel {
    fun getDate(): String
    fun getDescription(): TextSource
    fun getObjectName(): TextSource
    fun getBillInfo(): TextSource
    fun getContractorFrom(): TextSource
    fun getContractorTo(): TextSource
    fun getMainAmount(): TextSource
    fun getDividendAmount(): TextSource
    fun getProfitabilityAmount(): TextSource
    fun getTaxAmount(): TextSource
    fun getVerificationStatusIcon(): ImageSource
    fun hasServices(): Boolean
    fun hasPhotos(): Boolean
}
