/*
 * Keeps the money type chosen for a contractor transaction in one observable field, seeded from
 * the constructor. Bound views read the field and write to it through getSelectedMoneyType, so
 * they all share one value.
 */
package ru.dalvozo.presentation.contractors.transactions.selectmoney

import androidx.databinding.ObservableField

import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.contractors.transactions.ContractorMoneyType

internal class SelectContractorMoneyTypeViewModelImpl(
    userSession: UserSession,
    selectedMoney: ContractorMoneyType,
    val contractorDtoRealm: ContractorDtoRealm
) : SelectContractorMoneyTypeViewModel {

    /**
     * True when the signed-in user's id equals this contractor's id. It is computed once, at
     * construction.
     */
    private var isCurrentContractor: Boolean = userSession.userId == contractorDtoRealm.id

    private val selectedMoneyType = ObservableField<ContractorMoneyType>(selectedMoney)

    override fun getSelectedMoneyType(): ObservableField<ContractorMoneyType> = selectedMoneyType
}
