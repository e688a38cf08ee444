/*
 * Holds the observable flags that the contractors screen layout binds to. Every flag starts false
 * until the fragment calls setFilterEnabled or showRole.
 */
package ru.dalvozo.presentation.contractors.list

import androidx.databinding.ObservableBoolean
import ru.dalvozo.entity.company.UserCompanyRole

class ContractorsViewModelImpl : ContractorsViewModel {
    private val filterEnabledObservableBoolean = ObservableBoolean(false)
    private val canUseFilterObservableBoolean = ObservableBoolean(false)
    private val canCreateContractorsObservableBoolean = ObservableBoolean(false)
    private val isPartnerObservableBoolean = ObservableBoolean(false)

    fun setFilterEnabled(enabled: Boolean) {
        filterEnabledObservableBoolean.set(enabled)
    }

    /**
     * Filter access and the partner flag become true only for PARTNER. Creating contractors is
     * allowed for every role except CLIENT. Each call overwrites all three flags.
     */
    fun showRole(userCompanyRole: UserCompanyRole) {
        val isPartnerRole = (userCompanyRole == UserCompanyRole.PARTNER)
        canUseFilterObservableBoolean.set(isPartnerRole)
        canCreateContractorsObservableBoolean.set(userCompanyRole != UserCompanyRole.CLIENT)
        isPartnerObservableBoolean.set(isPartnerRole)
    }

    override fun filterEnabled() = filterEnabledObservableBoolean
    override fun canUseFilter()  = canUseFilterObservableBoolean
    override fun canCreateContractors() = canCreateContractorsObservableBoolean
    override fun isPartner() = isPartnerObservableBoolean
}
