/*
 * Turns a ContractorCategoryQueryParams into conditions added one after another on the same
 * category query, so all must hold.
 */
package ru.dalvozo.model.data.store.contractorcategory

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class ContractorCategoryQueryParamsApplier private constructor(private val queryParams: ContractorCategoryQueryParams) : QueryApplier<ContractorCategoryDtoRealm> {

    override fun apply(query: RealmQuery<ContractorCategoryDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        // Always applied: the default false leaves out categories marked deleted, and true returns
        // only those, never both kinds together.
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: ContractorCategoryQueryParams) = ContractorCategoryQueryParamsApplier(queryParams)
    }
}
