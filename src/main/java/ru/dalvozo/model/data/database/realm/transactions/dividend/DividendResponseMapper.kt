/*
 * Turns a dividend response into a stored DividendDtoRealm inside a RealmUtils transaction. The
 * company comes from the current session in Prefs, not from the response, and dates are converted
 * with secondsToMillis. Every related id list is kept as given, beside links to the records found
 * by those ids while mapping.
 */
package ru.dalvozo.model.data.database.realm.transactions.dividend

import javax.inject.Inject
import ru.dalvozo.entity.transaction.dividend.DividendResponse
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.ext.secondsToMillis
import ru.dalvozo.utils.mapper.DbMapper

/**
 * The dividend belongs to the session's company and is linked to the stored invoices, incomes,
 * tags and people; transactionType is its profit type.
 */
class DividendResponseMapper @Inject constructor(
    private val prefs: Prefs
) : DbMapper<DividendResponse, DividendDtoRealm>() {

    /**
     * Each lookup runs once, here, so a record stored after this call is not linked by it. A null
     * creatorId or staffId gives an empty stored id and a null link, and a null updatedAt stays
     * null.
     */
    override fun map(from: DividendResponse) = RealmUtils.transaction { _ ->
        val companyId = prefs.userSession.companyId
        DividendDtoRealm(
            id = from.id,
            isDeleted = from.isDeleted,
            date = secondsToMillis(from.date),
            description = from.description.orEmpty(),
            creatorId = from.creatorId.orEmpty(),
            staffId = from.staffId.orEmpty(),
            staffPercent = from.percent,
            companyId = companyId,
            profitType = from.transactionType,
            verificationStatus = from.verificationStatus,
            invoiceIds = from.invoiceIds.toRealmList(),
            incomeIds = from.incomeIds.toRealmList(),
            tagIds = from.tags.toRealmList(),
            updatedAt = from.updatedAt?.let { secondsToMillis(it) },
            company = findItemById(CompanyDtoRealm::class.java, companyId),
            creator = from.creatorId?.let { findItemById(ContractorDtoRealm::class.java, it) },
            staff = from.staffId?.let { findItemById(ContractorDtoRealm::class.java, it) },
            invoices = findItemByIds(InvoiceDtoRealm::class.java, from.invoiceIds).toRealmList(),
            incomes = findItemByIds(IncomeDtoRealm::class.java, from.incomeIds).toRealmList(),
            tags = findItemByIds(TagDtoRealm::class.java, from.tags).toRealmList()
        )
    }
}
