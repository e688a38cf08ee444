/*
 * Turns a ContractorQueryParams into conditions added one after another on the same contractor
 * query and so joined by AND; isDeleted is always compared.
 */
package ru.dalvozo.model.data.store.contractor

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class ContractorQueryParamsApplier private constructor(private val queryParams: ContractorQueryParams) : QueryApplier<ContractorDtoRealm> {

    override fun apply(query: RealmQuery<ContractorDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
        // A null categoryType adds no condition; otherwise it is matched against the field named
        // by FIELD_CATEGORY_ID.
        queryParams.categoryType?.let { equalTo(ContractorDtoRealm.FIELD_CATEGORY_ID, it) }
    }

    companion object {

        @JvmStatic
        fun from(queryParams: ContractorQueryParams) = ContractorQueryParamsApplier(queryParams)
    }
}
