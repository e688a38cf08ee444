/*
 * Exposes the selected contractor money type as an observable field for data binding.
 */
package ru.dalvozo.presentation.contractors.transactions.selectmoney

import androidx.databinding.ObservableField

import ru.dalvozo.presentation.contractors.transactions.ContractorMoneyType

interface SelectContractorMoneyTypeViewModel {

    fun getSelectedMoneyType(): ObservableField<ContractorMoneyType>
}
