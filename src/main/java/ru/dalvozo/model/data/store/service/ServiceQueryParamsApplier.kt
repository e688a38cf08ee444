/*
 * Turns a ServiceQueryParams into conditions added one after another on the same service query, so
 * all must hold.
 */
package ru.dalvozo.model.data.store.service

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class ServiceQueryParamsApplier private constructor(private val queryParams: ServiceQueryParams) : QueryApplier<ServiceDtoRealm> {

    override fun apply(query: RealmQuery<ServiceDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        // Always compared, so true gives only deleted services and the default false only the
        // others.
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
        equalOrNull("categoryId", queryParams.categoryId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: ServiceQueryParams) = ServiceQueryParamsApplier(queryParams)
    }
}
