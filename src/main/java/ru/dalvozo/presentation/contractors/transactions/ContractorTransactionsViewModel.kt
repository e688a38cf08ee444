/*
 * Describes the values the transactions screen binds to, the changes it can push back, and the
 * clicks its layout reports.
 */
package ru.dalvozo.presentation.contractors.transactions

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * Most getters return observable holders, so bound views update when their content changes.
 * getContractorName and canChangeMoneyType return plain values that are not observed.
 */
interface ContractorTransactionsViewModel {

    fun getBalance(): ObservableField<TextSource>

    fun getBalanceColor(): ObservableField<TextColorSource>

    fun getMoneyType(): ObservableField<ContractorMoneyType>

    fun getMoneyTypeText(): ObservableField<TextSource>

    fun getMoneyTypeImage(): ObservableField<ImageSource>

    fun getPaid(): ObservableField<TextSource>

    fun getNotPaid(): ObservableField<TextSource>

    fun getContractorName(): TextSource

    fun canCreateTransactions(): ObservableBoolean

    fun filterEnabled(): ObservableBoolean

    fun canChangeMoneyType(): Boolean

    /**
     * These three calls carry user input from the screen back into the model: a chosen money type,
     * a filter and the search text.
     */
    fun setMoneyType(moneyType: ContractorMoneyType)

    fun showFilter(filter: ContractorTransactionsFilter)

    fun onQueryChanged(query: String)

    /**
     * Click callbacks that the layout invokes, kept apart from the state getters.
     */
    interface Handler {

        fun onBackPressed()

        fun onFabClick()

        fun onBalanceClick()

        fun onFilterClick()
    }
}
