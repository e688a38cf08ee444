/*
 * Translates PendingFundsQueryParams into conditions on a Realm query of pending funds records,
 * and instances are built through from; apply adds two groups joined by or that share the id,
 * deletion and company filters.
 */
package ru.dalvozo.model.data.store.transactions.pendingfunds

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class PendingFundsQueryParamsApplier private constructor(private val queryParams: PendingFundsQueryParams) : QueryApplier<PendingFundsDtoRealm> {

    // Matches funds by their own project or by a project in their tags
    override fun apply(query: RealmQuery<PendingFundsDtoRealm>) = query {
        beginGroup()
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
        equalOrNull("projectId", queryParams.projectId)
        endGroup()

        // Conditions within a group are implicitly and-ed; or lets a record match through either
        // group.
        or()

        beginGroup()
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
        // A link query: matches when any tag has this projectId.
        equalOrNull("tags.projectId", queryParams.projectId)
        endGroup()
    }

    companion object {

        @JvmStatic
        fun from(queryParams: PendingFundsQueryParams) = PendingFundsQueryParamsApplier(queryParams)
    }

}
