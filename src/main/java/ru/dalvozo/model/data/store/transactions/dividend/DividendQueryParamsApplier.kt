/*
 * Turns a DividendQueryParams into conditions on a Realm query of DividendDtoRealm. The private
 * constructor leaves from as the only way to build one.
 */
package ru.dalvozo.model.data.store.transactions.dividend

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.transactions.dividend.DividendDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class DividendQueryParamsApplier private constructor(private val queryParams: DividendQueryParams) : QueryApplier<DividendDtoRealm> {

    override fun apply(query: RealmQuery<DividendDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        // isDeleted is matched exactly on every query, so one query never mixes deleted and live
        // dividends.
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: DividendQueryParams) = DividendQueryParamsApplier(queryParams)
    }
}
