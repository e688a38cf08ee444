package ru.dalvozo.presentation.projects.creating

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm

/**
 * A project as it is being created or edited; id is null for a new one. contractors are the
 * company's people its client, partners and manager are chosen from; usedBillIds the bills its
 * transactions use, which stay with it.
 */
data class ProjectCreatingInfo(
    val id: String? = null,
    var name: String = "",
    var address: String = "",
    var square: Double = 0.0,
    var client: ContractorDtoRealm? = null,
    var partners: List<ContractorDtoRealm> = emptyList(),
    var bills: List<BillDtoRealm> = emptyList(),
    var manager: ContractorDtoRealm? = null,
    val contractors: List<ContractorDtoRealm> = emptyList(),
    val usedBillIds: List<String> = emptyList()
)
