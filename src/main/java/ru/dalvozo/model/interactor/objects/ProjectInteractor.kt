package ru.dalvozo.model.interactor.objects

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.presentation.projects.creating.ProjectCreatingInfo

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

    /** The project, emitted again whenever it or one of its transactions changes. */
    fun observeProjectTransactions(projectId: String): Flowable<ProjectDtoRealm>

    /**
     * The project to edit (a new one when projectId is null) with the company's people to choose
     * its client, partners and manager from.
     */
    fun getProjectCreatingInfo(projectId: String?): Single<ProjectCreatingInfo>

    fun createProject(info: ProjectCreatingInfo): Completable

    fun editProject(info: ProjectCreatingInfo): Completable

    /** Puts the project away in the archive. */
    fun archiveProject(projectId: String): Completable

    fun addBillToProject(projectId: String, billId: String): Completable

    fun editIncomeDividends(projectId: String, receivers: List<ContractorProfitResponse>): Completable
}
