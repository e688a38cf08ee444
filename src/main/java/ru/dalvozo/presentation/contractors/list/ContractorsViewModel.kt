package ru.dalvozo.presentation.contractors.list

import androidx.databinding.ObservableBoolean

/**
 * What the contractors list layout binds: the filter icon state and the role-dependent views.
 */
interface ContractorsViewModel {
    fun filterEnabled(): ObservableBoolean
    fun canUseFilter(): ObservableBoolean
    fun canCreateContractors(): ObservableBoolean
    fun isPartner(): ObservableBoolean
}
