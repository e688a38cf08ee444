package ru.dalvozo.entity.transaction.income

import java.io.File
import org.joda.time.DateTime
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorincomeprofit.ContractorIncomeProfitDto
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm

/**
 * An income as the user fills it in: contractorFrom is who pays it.
 */
data class IncomeCreationInfo(
    var id: String = "",
    var amount: Double = 0.0,
    var contractorFrom: ContractorDtoRealm? = null,
    var selectedProject: ProjectDtoRealm? = null,
    var selectedProjectTag: TagDtoRealm? = null,
    var date: DateTime = DateTime.now(),
    var description: String? = null,
    var tags: MutableSet<TagDtoRealm> = mutableSetOf(),
    var incomeDividendReceivers: MutableList<ContractorIncomeProfitDto> = mutableListOf(),
    var photos: MutableSet<File> = mutableSetOf()
)
