/*
 * Stores and reads projects through BaseLocalStore, filtering with ProjectQueryParamsApplier.
 * Methods ending in Realm give managed objects tied to the Realm; the others detach them with
 * copyFromRealm.
 */
package ru.dalvozo.model.data.store.project

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.objects.ProjectResponse
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectResponseMapper
import ru.dalvozo.model.data.prefs.Prefs
import ru.dalvozo.model.data.store.BaseLocalStore
import ru.dalvozo.utils.db.RealmUtils.completableTransaction

class ProjectLocalStore(
    private val projectResponseMapper: ProjectResponseMapper,
    private val prefs: Prefs
) : BaseLocalStore<ProjectDtoRealm>(ProjectDtoRealm::class.java) {

    /**
     * Maps and stores a batch from the backend in one transaction, replacing the stored ones.
     */
    fun saveProjects(projects: List<ProjectResponse>): Completable =
        completableTransaction { realm ->
            realm.insertOrUpdate(projects.map { projectResponseMapper.map(it) })
        }

    /**
     * Uses insert rather than insertOrUpdate; replacing a stored project goes through
     * updateProject and saveItem.
     */
    fun saveProject(project: ProjectDtoRealm): Completable =
        completableTransaction { it.insert(project) }

    fun updateProject(project: ProjectDtoRealm): Completable = saveItem(project)

    /**
     * A detached copy; getProjectRealm below gives the managed object, which follows later writes.
     */
    fun getProject(id: String): Single<ProjectDtoRealm> = getItem(id)

    fun getProjectRealm(id: String): Single<ProjectDtoRealm> = getItemRealm(id)

    fun getProjects(queryParams: ProjectQueryParams): Single<List<ProjectDtoRealm>> =
        getItems(ProjectQueryParamsApplier.from(queryParams))

    fun getProjectsRealm(queryParams: ProjectQueryParams): Single<List<ProjectDtoRealm>> =
        getItemsRealm(ProjectQueryParamsApplier.from(queryParams))

    /**
     * Each emission is copied out, so subscribers get snapshots that later writes do not change.
     */
    fun observeProject(id: String): Flowable<ProjectDtoRealm> =
        observe(id).map { copyFromRealm(it) }

    fun observeProjectRealm(id: String): Flowable<ProjectDtoRealm> = observeRealm(id)

    /**
     * Re-runs the query on each change and copies the whole result list on each emission.
     */
    fun observeProjects(queryParams: ProjectQueryParams): Flowable<List<ProjectDtoRealm>> =
        observeAll(ProjectQueryParamsApplier.from(queryParams)).map { copyFromRealm(it) }

    fun observeProjectsRealm(queryParams: ProjectQueryParams): Flowable<List<ProjectDtoRealm>> =
        observeAllRealm(ProjectQueryParamsApplier.from(queryParams))

    /**
     * Counts only records whose isDeleted matches the params; with the default false, a stored
     * project marked deleted adds 0.
     */
    fun getCount(queryParams: ProjectQueryParams): Single<Int> =
        countItems(ProjectQueryParamsApplier.from(queryParams))
}
