/*
 * Turns an EstimateQueryParams into conditions on a Realm query of EstimateDtoRealm. The private
 * constructor leaves from as the only way to build one.
 */
package ru.dalvozo.model.data.store.transactions.estimate

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class EstimateQueryParamsApplier private constructor(private val queryParams: EstimateQueryParams) : QueryApplier<EstimateDtoRealm> {

    override fun apply(query: RealmQuery<EstimateDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
        equalOrNull("projectId", queryParams.projectId)
        // The param is projectBillId but the stored field is named billId, so renaming either side
        // means changing this string to match.
        equalOrNull("billId", queryParams.projectBillId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: EstimateQueryParams) = EstimateQueryParamsApplier(queryParams)
    }
}
