package ru.dalvozo.model.interactor.objects

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.store.project.ProjectLocalStore
import ru.dalvozo.model.data.store.project.ProjectQueryParams
import ru.dalvozo.model.interactor.session.SessionInteractor

@Singleton
class ProjectInteractorImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val projectLocalStore: ProjectLocalStore,
    private val sessionInteractor: SessionInteractor
) : ProjectInteractor {

    override fun getProject(projectId: String): Single<ProjectDtoRealm> = projectLocalStore.getProject(projectId)

    override fun getProjectRealm(projectId: String): Single<ProjectDtoRealm> = projectLocalStore.getProjectRealm(projectId)

    override fun observeProject(projectId: String): Flowable<ProjectDtoRealm> = projectLocalStore.observeProjectRealm(projectId)

    override fun observeProjects(): Flowable<List<ProjectDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMapPublisher { projectLocalStore.observeProjectsRealm(ProjectQueryParams(companyId = it.companyId)) }

    override fun observeArchivedProjects(): Flowable<List<ProjectDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMapPublisher { projectLocalStore.observeProjectsRealm(ProjectQueryParams(companyId = it.companyId, isDeleted = true)) }

    override fun refreshProjects(lastRefreshTime: Long): Completable =
        sessionInteractor.getUserSession()
            .flatMap { group101Api.getProjects(it.companyId, lastRefreshTime) }
            .flatMapCompletable { projectLocalStore.saveProjects(it) }
}
