/*
 * Holds the two flags the project transactions layout binds. Both start false, so the filter reads
 * as off and creating transactions reads as not allowed until setFilterEnabled and showRole are
 * called.
 */
package ru.dalvozo.presentation.projects.transaction

import androidx.databinding.ObservableBoolean
import ru.dalvozo.entity.company.UserCompanyRole

class ProjectTransactionsViewModelImpl : ProjectTransactionsViewModel {

    override val isFilterEnabled = ObservableBoolean(false)

    override val canCreateTransactions = ObservableBoolean(false)

    /**
     * A client only looks at a project's transactions.
     */
    fun showRole(role: UserCompanyRole) {
        canCreateTransactions.set(role != UserCompanyRole.CLIENT)
    }

    fun setFilterEnabled(enabled: Boolean) {
        isFilterEnabled.set(enabled)
    }
}
