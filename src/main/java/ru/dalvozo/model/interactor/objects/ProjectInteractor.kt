package ru.dalvozo.model.interactor.objects

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm

/**
 * The projects (objects) of the session's company.
 */
interface ProjectInteractor {

    fun getProject(projectId: String): Single<ProjectDtoRealm>

    fun getProjectRealm(projectId: String): Single<ProjectDtoRealm>

    fun observeProject(projectId: String): Flowable<ProjectDtoRealm>

    /** The company's projects in work. */
    fun observeProjects(): Flowable<List<ProjectDtoRealm>>

    /** The company's projects put away (deleted). */
    fun observeArchivedProjects(): Flowable<List<ProjectDtoRealm>>

    fun refreshProjects(lastRefreshTime: Long): Completable
}
