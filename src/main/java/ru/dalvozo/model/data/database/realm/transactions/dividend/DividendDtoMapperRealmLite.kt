/*
 * Converts dividends between DividendDtoRealm and Dividend without injected mappers and without
 * RealmUtils.transaction. Writing stores only ids and scalar fields. Reading builds light company,
 * contractor, income and tag objects through extension functions.
 */
package ru.dalvozo.model.data.database.realm.transactions.dividend

import javax.inject.Inject
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.dividend.Dividend
import ru.dalvozo.model.data.database.realm.company.toCompanyLight
import ru.dalvozo.model.data.database.realm.contractor.toContractorLight
import ru.dalvozo.model.data.database.realm.tag.toTagLight
import ru.dalvozo.model.data.database.realm.transactions.income.toIncomeLight
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.toDateTime
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

class DividendDtoMapperRealmLite @Inject constructor() : BaseDbMapper<DividendDtoRealm, Dividend>() {

    /**
     * Related objects are reduced to ids. Creator, staff and company fall back to their stored id
     * fields when absent, and no relation objects are passed, unlike the full mapper.
     */
    override fun createMapperFrom(): Mapper<Dividend, DividendDtoRealm> {
        return Mapper { from ->
            DividendDtoRealm(
                from.id,
                from.isDeleted,
                from.date.millis,
                from.description,
                from.creator?.id ?: from.creatorId,
                from.staff?.id ?: from.staffId,
                "",
                from.staffPercent,
                from.company?.id ?: from.companyId,
                from.profitType,
                from.verificationStatus.id,
                from.invoices.map { it.id }.toRealmList(),
                from.incomes.map { it.id }.toRealmList(),
                from.tags.map { it.id }.toRealmList(),
                from.updatedAt?.millis
            )
        }
    }

    /**
     * The invoices list is always empty in the result, even when the record holds invoices.
     * Incomes and tags are converted element by element, and a missing company, creator or staff
     * gives null.
     */
    override fun createMapperTo(): Mapper<DividendDtoRealm, Dividend> {
        return Mapper { from ->
            Dividend(
                from.id,
                from.companyId,
                from.company?.toCompanyLight(),
                from.creatorId,
                from.creator?.toContractorLight(),
                from.staffId,
                from.staff?.toContractorLight(),
                from.isDeleted,
                from.profitType,
                from.staffPercent,
                listOf(),
                from.incomes.map { it.toIncomeLight() },
                from.date.toDateTime(),
                VerificationStatus.getStatus(from.verificationStatus),
                from.tagIds,
                from.tags.map { it.toTagLight() },
                from.description,
                from.updatedAt?.toDateTime()
            )
        }
    }
}
