/*
 * Turns a BillQueryParams into conditions added one after another on the same bill query, so all
 * of them must hold; isDeleted is always compared, so true gives only deleted bills.
 */
package ru.dalvozo.model.data.store.bill

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class BillQueryParamsApplier private constructor(private val queryParams: BillQueryParams) : QueryApplier<BillDtoRealm> {

    override fun apply(query: RealmQuery<BillDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: BillQueryParams) = BillQueryParamsApplier(queryParams)
    }
}
