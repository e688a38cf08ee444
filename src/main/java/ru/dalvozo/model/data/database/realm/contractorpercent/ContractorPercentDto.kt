package ru.dalvozo.model.data.database.realm.contractorpercent

import io.realm.RealmObject
import ru.dalvozo.entity.bill.ContractorProfit
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorincomeprofit.ContractorIncomeProfitDto
import ru.dalvozo.model.data.database.realm.contractormarkup.ContractorMarkupDto
import ru.dalvozo.model.data.database.realm.contractorprofit.ContractorProfitDto
import ru.dalvozo.utils.db.RealmUtils

/**
 * A contractor's percent of a bill's or a project's share. The to... functions give the
 * contractor's part of a given sum.
 */
open class ContractorPercentDto(
    var contractorId: String = "",
    var profitPercent: Double = 0.0,
    var contractor: ContractorDtoRealm? = null
) : RealmObject() {

    private fun part(amount: Double) = amount * profitPercent / 100

    fun toContractorProfitDto(amount: Double) =
        ContractorProfitDto(contractorId, contractor, profitPercent, part(amount))

    fun toContractorMarkupDto(amount: Double) =
        ContractorMarkupDto(contractorId, contractor, profitPercent, part(amount))

    fun toContractorIncomeProfitDto(amount: Double = 0.0) =
        ContractorIncomeProfitDto(contractorId, contractor, profitPercent, part(amount))
}

/**
 * A receiver from the backend, linked to the stored contractor when there is one.
 */
fun ContractorProfitResponse.toContractorPercentDto() =
    ContractorPercentDto(contractorId, percent, RealmUtils.find(ContractorDtoRealm::class.java, contractorId))

fun ContractorPercentDto.toContractorProfit() = ContractorProfit(contractorId, profitPercent)
