/*
 * Defines the invoice screen's contract in two halves. The view model side exposes observable
 * flags, the date text and the bill percentage for data binding to read. The nested Handler side
 * lists the click and back actions the screen forwards to its implementer. Getters return
 * observables rather than plain values, so bindings update whenever the implementation sets them.
 */
package ru.dalvozo.presentation.invoice.invoice

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.dalvozo.ui.binding.sources.text.TextSource

interface InvoiceViewModel {

    fun getDateText(): ObservableField<String>

    fun needToShowObject(): ObservableBoolean

    fun areTagsChoosen(): ObservableBoolean

    fun isPaymentAdded(): ObservableBoolean

    fun needToShowMaterial(): ObservableBoolean

    fun needToShowService(): ObservableBoolean

    fun isBillPriceModeChoosen(): ObservableBoolean

    fun isLoading(): ObservableBoolean

    fun isPartner(): ObservableBoolean

    fun isContractorFromCompany(): ObservableBoolean

    fun isQRRecognized(): ObservableBoolean

    fun hasQRItems(): ObservableBoolean

    fun hasPhotos(): ObservableBoolean

    fun canEditPayment(): ObservableBoolean

    fun isCurrentContractorReceiverNotPartner(): ObservableBoolean

    fun billPercentage(): ObservableField<TextSource>

    /**
     * No method takes arguments, so an implementer must get any needed state from its own fields.
     */
    interface Handler {

        fun onChooseContractorFromClick()

        fun onChooseObjectClick()

        fun onChooseContractorToClick()

        fun onChooseMaterialClick()

        fun onChooseServiceClick()

        fun onChooseTagsClick()

        fun onCreateClick()

        fun onBackPressed()

        fun onRemoveClick()

        fun onDateClick()

        fun onInfoClick()

        fun onQRClick()

        fun onQRReceiptItemsClick()

        fun onAddImageClick()

        fun onAddPaymentClick()

        fun onPaymentCancelClick()
    }
}
