package ru.dalvozo.presentation.company

import androidx.databinding.BaseObservable
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm

/**
 * The company's header on its transactions screen: its name and phone, and whether a filter is on.
 */
class CompanyContractorInfoViewModelImpl(
    val contractor: ContractorDtoRealm,
    val userSession: UserSession
) : BaseObservable() {

    val companyName: String = contractor.title

    val phone: String = contractor.phone

    var filterEnabled: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
}
