/*
 * Turns a ServiceCategoryQueryParams into conditions on a Realm query of ServiceCategoryDtoRealm,
 * as a QueryApplier. The private constructor leaves from as the only way to build one.
 */
package ru.dalvozo.model.data.store.servicecategory

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class ServiceCategoryQueryParamsApplier private constructor(private val queryParams: ServiceCategoryQueryParams) : QueryApplier<ServiceCategoryDtoRealm> {

    override fun apply(query: RealmQuery<ServiceCategoryDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        // isDeleted is matched exactly on every query, with no way to skip it, so one query never
        // mixes deleted and live categories.
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: ServiceCategoryQueryParams) = ServiceCategoryQueryParamsApplier(queryParams)
    }
}
