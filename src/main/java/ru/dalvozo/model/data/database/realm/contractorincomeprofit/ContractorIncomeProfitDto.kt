package ru.dalvozo.model.data.database.realm.contractorincomeprofit

import io.realm.RealmObject
import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm

/**
 * A contractor's share of one income: the percent and the amount it comes to.
 */
open class ContractorIncomeProfitDto(
    var contractorId: String = "",
    var contractor: ContractorDtoRealm? = null,
    var percent: Double = 0.0,
    var amount: Double = 0.0,
    var income: IncomeDtoRealm? = null
) : RealmObject()

fun ContractorIncomeProfitDto.toContractorProfit() = ContractorProfit(contractorId, percent, amount)
