package ru.dalvozo.presentation.transactions.payment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.dalvozo.presentation.contractors.wallet.SelectContractorWalletViewModel

/**
 * Contract for the payment form's state. It exposes the observable fields and flags that a data
 * binding can read, and a nested Handler interface of click callbacks.
 */
interface PaymentViewModel {

    val dateText: ObservableField<String>

    val contractorFromViewModel: SelectContractorWalletViewModel

    val contractorToViewModel: SelectContractorWalletViewModel

    fun hasPhotos(): ObservableBoolean

    fun areTagsChoosen(): ObservableBoolean

    /**
     * The can* checks return plain Booleans, so unlike the Observable members they do not notify
     * listeners.
     */
    fun canChangeAmount(): Boolean

    fun canSelectProject(): Boolean

    fun canSelectDate(): Boolean

    fun isLoading(): ObservableBoolean

    interface Handler {

        fun onDateClick()

        fun onInfoClick()

        fun onSelectProjectClick()

        fun onChooseTagsClick()

        fun onAddImageClick()

        fun onRemoveClick()

        fun onCreateClick()
    }
}
