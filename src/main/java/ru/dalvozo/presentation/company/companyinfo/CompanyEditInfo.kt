/*
 * Mutable holder for the bills and partners picked while editing company settings; both lists
 * start empty.
 */
package ru.dalvozo.presentation.company.companyinfo

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm

data class CompanyEditInfo(
    var bills: List<BillDtoRealm> = emptyList(),
    var partners: List<ContractorDtoRealm> = emptyList()
)
