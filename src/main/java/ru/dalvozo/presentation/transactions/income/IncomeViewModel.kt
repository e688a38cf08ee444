/*
 * Declares what the income layout reads through data binding, the date text and three flags, and,
 * in Handler, the click callbacks the layout invokes.
 */
package ru.dalvozo.presentation.transactions.income

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface IncomeViewModel {

    fun getDateText(): ObservableField<String>

    fun isLoading(): ObservableBoolean

    fun hasTags(): ObservableBoolean

    fun needToShowObject(): ObservableBoolean

    interface Handler {
        fun onDateClick()
        fun onInfoClick()
        fun onCreateClick()
        fun onChooseContractorClick()
        fun onChooseObjectClick()
        fun onObjectChipClick()
        fun onChooseTagsClick()
    }

}
