/*
 * Turns a ProjectQueryParams into conditions added one after another on the same project query,
 * joined by AND.
 */
package ru.dalvozo.model.data.store.project

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class ProjectQueryParamsApplier private constructor(private val queryParams: ProjectQueryParams) : QueryApplier<ProjectDtoRealm> {

    override fun apply(query: RealmQuery<ProjectDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        // Always compared, so the default false leaves out projects marked deleted.
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: ProjectQueryParams) = ProjectQueryParamsApplier(queryParams)
    }
}
