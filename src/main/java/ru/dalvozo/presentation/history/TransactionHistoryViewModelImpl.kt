/*
 * Holds observable flags for data binding on the transaction history screen. Each flag starts
 * false, and the getters return the same instances the setters change, so bound views update on
 * every set.
 */
package ru.dalvozo.presentation.history

import androidx.databinding.ObservableBoolean
import ru.dalvozo.entity.company.UserCompanyRole

class TransactionHistoryViewModelImpl : TransactionHistoryViewModel {

    @JvmField
    val filterEnabledObservableBoolean = ObservableBoolean(false)
    @JvmField
    val canUseFilterObservableBoolean = ObservableBoolean(false)
    @JvmField
    val isPartnerObservableBoolean = ObservableBoolean(false)

    fun setFilterEnabled(enabled: Boolean) {
        filterEnabledObservableBoolean.set(enabled)
    }

    fun showRole(userCompanyRole: UserCompanyRole) {
        // Only PARTNER sets both flags true; any other role sets both to false.
        val isPartner = userCompanyRole == UserCompanyRole.PARTNER
        canUseFilterObservableBoolean.set(isPartner)
        isPartnerObservableBoolean.set(isPartner)
    }

    override fun filterEnabled(): ObservableBoolean {
        return filterEnabledObservableBoolean
    }

    override fun canUseFilter(): ObservableBoolean {
        return canUseFilterObservableBoolean
    }

    override fun isPartner(): ObservableBoolean {
        return isPartnerObservableBoolean
    }

}
