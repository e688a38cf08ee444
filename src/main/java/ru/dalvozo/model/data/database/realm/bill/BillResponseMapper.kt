/*
 * Turns a backend bill into a Realm bill record inside a RealmUtils.transaction block, so that
 * toContractorPercentDto can look up each receiver's stored contractor while the record is built.
 * An absent title or company id becomes an empty string. An absent receiver list becomes an empty
 * RealmList.
 */
package ru.dalvozo.model.data.database.realm.bill

import javax.inject.Inject
import ru.dalvozo.entity.bill.BillResponse
import ru.dalvozo.model.data.database.realm.contractorpercent.toContractorPercentDto
import ru.dalvozo.utils.db.RealmUtils
import ru.dalvozo.utils.db.toRealmList
import ru.dalvozo.utils.mapper.DbMapper

/**
 * Takes no dependencies; map returns whatever RealmUtils.transaction yields for the built record.
 */
class BillResponseMapper @Inject constructor() : DbMapper<BillResponse, BillDtoRealm>() {

    /**
     * Missing percents read as 0; receivers are linked to the stored contractors.
     */
    override fun map(from: BillResponse) = RealmUtils.transaction { _ ->
        BillDtoRealm(
            id = from.id,
            title = from.title.orEmpty(),
            isDeleted = from.isDeleted,
            companyId = from.companyId.orEmpty(),
            type = from.billType,
            billPercent = from.billPercent ?: 0.0,
            taxPercent = from.taxPercent ?: 0.0,
            dividendReceivers = from.dividendReceivers.orEmpty().map { it.toContractorPercentDto() }.toRealmList(),
            profitabilityReceivers = from.profitabilityReceivers.orEmpty().map { it.toContractorPercentDto() }.toRealmList()
        )
    }
}
