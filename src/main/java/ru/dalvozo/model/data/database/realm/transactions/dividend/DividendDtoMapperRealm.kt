/*
 * Converts dividends both ways between the Realm record DividendDtoRealm and the Dividend entity,
 * building full nested objects. Company, contractor (creator and staff), tag, invoice and income
 * parts go through the injected light mappers, one element at a time. Each direction returns the
 * value built inside RealmUtils.transaction. Both directions keep the stored id fields even when
 * the related object is absent.
 */
package ru.dalvozo.model.data.database.realm.transactions.dividend

import javax.inject.Inject
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.entity.transaction.dividend.Dividend
import ru.dalvozo.model.data.database.realm.company.CompanyRealmDtoMapperLight
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealmMapperLite
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealmMapper
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoMapperRealmLight
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoMapperRealmLight
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.toDateTime
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

/**
 * Each nested element asks its injected mapper for mapperTo() or mapperFrom() again inside the map
 * call rather than holding one mapper, so a change to how those are built affects every element.
 */
class DividendDtoMapperRealm @Inject constructor(
    private val contractorDtoRealmMapper: ContractorDtoRealmMapperLite,
    private val companyRealmDtoMapper: CompanyRealmDtoMapperLight,
    private val tagDtoRealmMapper: TagDtoRealmMapper,
    private val invoiceDtoMapperRealm: InvoiceDtoMapperRealmLight,
    private val incomeDtoMapperRealm: IncomeDtoMapperRealmLight
) : BaseDbMapper<DividendDtoRealm, Dividend>() {

    /**
     * Reading direction: company, creator and staff become null when their relation is absent,
     * while companyId, creatorId and staffId are copied regardless, so an entity can carry an id
     * with no object. Empty relation lists give empty entity lists.
     */
    override fun createMapperTo(): Mapper<DividendDtoRealm, Dividend> {
        return Mapper { from ->
            RealmUtils.transaction {
                // Arguments are positional and must follow the Dividend constructor order. tagIds
                // are copied as stored, not rebuilt from tags, so they can disagree with the tags
                // list if the record does. A null updatedAt stays null.
                Dividend(
                    from.id,
                    from.companyId,
                    from.company?.let { companyRealmDtoMapper.mapperTo().map(it) },
                    from.creatorId,
                    from.creator?.let { contractorDtoRealmMapper.mapperTo().map(it) },
                    from.staffId,
                    from.staff?.let { contractorDtoRealmMapper.mapperTo().map(it) },
                    from.isDeleted,
                    from.profitType,
                    from.staffPercent,
                    from.invoices.map { invoiceDtoMapperRealm.mapperTo().map(it) },
                    from.incomes.map { incomeDtoMapperRealm.mapperTo().map(it) },
                    from.date.toDateTime(),
                    VerificationStatus.getStatus(from.verificationStatus),
                    from.tagIds,
                    from.tags.map { tagDtoRealmMapper.mapperTo().map(it) },
                    from.description,
                    from.updatedAt?.toDateTime()
                )
            }
        }
    }

    /**
     * Writing direction, for example: a dividend with invoices A and B yields invoice objects [a,
     * b], an invoice id list [a.id, b.id] and the relation list [a, b]. verificationStatus is
     * stored by its id and dates as millis.
     */
    override fun createMapperFrom(): Mapper<Dividend, DividendDtoRealm> {
        return Mapper { from ->
            RealmUtils.transaction {
                // Each related object is mapped once and reused for both the id fields and the relations
                val creator = from.creator?.let { contractorDtoRealmMapper.mapperFrom().map(it) }
                val staff = from.staff?.let { contractorDtoRealmMapper.mapperFrom().map(it) }
                val tags = from.tags.map { tagDtoRealmMapper.mapperFrom().map(it) }
                val invoices = from.invoices.map { invoiceDtoMapperRealm.mapperFrom().map(it) }
                val incomes = from.incomes.map { incomeDtoMapperRealm.mapperFrom().map(it) }
                val company = from.company?.let { companyRealmDtoMapper.mapperFrom().map(it) }
                // A missing creator, staff or company keeps its stored id, never null. Each id list
                // is taken from the same mapped objects that are passed as relations, so ids and
                // relations match in order and count.
                DividendDtoRealm(
                    from.id,
                    from.isDeleted,
                    from.date.millis,
                    from.description,
                    creator?.id ?: from.creatorId,
                    staff?.id ?: from.staffId,
                    "",
                    from.staffPercent,
                    company?.id ?: from.companyId,
                    from.profitType,
                    from.verificationStatus.id,
                    invoices
                        .map { it.id }
                        .toRealmList(),
                    incomes
                        .map { it.id }
                        .toRealmList(),
                    tags
                        .map { it.id }
                        .toRealmList(),
                    from.updatedAt?.millis,
                    null,
                    creator,
                    staff,
                    invoices.toRealmList(),
                    incomes.toRealmList(),
                    tags.toRealmList()
                )
            }
        }
    }

}
