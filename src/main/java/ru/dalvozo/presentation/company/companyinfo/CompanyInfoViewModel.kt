/*
 * Describes the data-binding state for the company info screen: bills and partner flags, a partner
 * count, and a Handler for its back and click events.
 */
package ru.dalvozo.presentation.company.companyinfo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

interface CompanyInfoViewModel {
    fun hasBills(): ObservableBoolean
    fun hasPartners(): ObservableBoolean

    val partnersCount: ObservableInt

    interface Handler {
        fun onBackPressed()
        fun onBillsClick()
        fun onPartnerChooseClick()
        fun onDoneClick()
    }
}
