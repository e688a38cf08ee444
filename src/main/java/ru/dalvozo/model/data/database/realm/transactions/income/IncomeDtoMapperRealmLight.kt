/*
 * Maps between the stored income and the Income entity using only scalar fields and tag ids.
 */
package ru.dalvozo.model.data.database.realm.transactions.income

import javax.inject.Inject
import ru.dalvozo.entity.transaction.income.Income
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

/**
 * Maps an income without its links, which stay as ids.
 */
class IncomeDtoMapperRealmLight @Inject constructor() : BaseDbMapper<IncomeDtoRealm, Income>() {

    override fun createMapperTo(): Mapper<IncomeDtoRealm, Income> = Mapper { it.toIncomeLight() }

    /**
     * Fields that Income does not carry keep their constructor defaults here: createdAt 0, isRead
     * false, an empty verifierContractorId, and no links or dividend receivers.
     */
    override fun createMapperFrom(): Mapper<Income, IncomeDtoRealm> = Mapper { from ->
        IncomeDtoRealm(
            id = from.id,
            description = from.description,
            projectId = from.projectId,
            amount = from.amount,
            creatorId = from.creatorId,
            companyId = from.companyId,
            payerId = from.payerId,
            isDeleted = from.isDeleted,
            date = from.date,
            updatedAt = from.updatedAt,
            verificationStatus = from.verificationStatus,
            tagIds = from.tagIds.toRealmList()
        )
    }
}

/**
 * Copies tagIds into a plain list and leaves out createdAt, isRead, verifierContractorId and all
 * links. A round trip through both mappers therefore loses them.
 */
fun IncomeDtoRealm.toIncomeLight() = Income(
    id = id,
    amount = amount,
    description = description,
    date = date,
    creatorId = creatorId,
    payerId = payerId,
    projectId = projectId,
    companyId = companyId,
    isDeleted = isDeleted,
    verificationStatus = verificationStatus,
    tagIds = tagIds.toList(),
    updatedAt = updatedAt
)
