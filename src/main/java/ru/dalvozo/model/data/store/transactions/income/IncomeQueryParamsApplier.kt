/*
 * Turns an IncomeQueryParams into conditions on a Realm query of IncomeDtoRealm. The private
 * constructor leaves from as the only way to build one.
 */
package ru.dalvozo.model.data.store.transactions.income

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class IncomeQueryParamsApplier private constructor(private val queryParams: IncomeQueryParams) : QueryApplier<IncomeDtoRealm> {

    override fun apply(query: RealmQuery<IncomeDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        // isDeleted is matched exactly on every query, so one query never mixes deleted and live
        // incomes.
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
        equalOrNull("projectId", queryParams.projectId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: IncomeQueryParams) = IncomeQueryParamsApplier(queryParams)
    }
}
