/*
 * Serves project screens from the local project store and sends every change to the backend
 * through Group101Api. After each change it calls refreshProjects with a last-refresh time of 0,
 * so the store catches up. Reads and requests that span the company first take the user session to
 * learn its companyId. Editing, archiving, adding a bill and setting income-dividend receivers all
 * go through the private editProject. That method reads the stored project, turns it into a
 * ProjectCreatingRequest with toRequest, applies one change and sends the whole request back.
 */
package ru.dalvozo.model.interactor.objects

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.entity.bill.billprofit.BillProfit
import ru.dalvozo.entity.objects.ProjectCreatingRequest
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.network.Group101Api
import ru.dalvozo.model.data.store.contractor.ContractorLocalStore
import ru.dalvozo.model.data.store.contractor.ContractorQueryParams
import ru.dalvozo.model.data.store.project.ProjectLocalStore
import ru.dalvozo.model.data.store.project.ProjectQueryParams
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.projects.creating.ProjectCreatingInfo
import ru.dalvozo.utils.ext.millisToSeconds

/**
 * The instance holds no mutable state, only its injected collaborators, so one shared instance
 * serves every caller.
 */
@Singleton
class ProjectInteractorImpl @Inject constructor(
    private val group101Api: Group101Api,
    private val projectLocalStore: ProjectLocalStore,
    private val sessionInteractor: SessionInteractor,
    private val contractorLocalStore: ContractorLocalStore
) : ProjectInteractor {

    /**
     * getProject and getProjectRealm return the same type but call different store methods. The
     * private editProject reads through getProject, while getProjectCreatingInfo uses
     * getProjectRealm.
     */
    override fun getProject(projectId: String): Single<ProjectDtoRealm> = projectLocalStore.getProject(projectId)

    override fun getProjectRealm(projectId: String): Single<ProjectDtoRealm> = projectLocalStore.getProjectRealm(projectId)

    override fun observeProject(projectId: String): Flowable<ProjectDtoRealm> = projectLocalStore.observeProjectRealm(projectId)

    /**
     * flatMapPublisher turns the one-shot session into the store's Flowable, so the result keeps
     * emitting as long as the store stream does, limited to the session's companyId.
     */
    override fun observeProjects(): Flowable<List<ProjectDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMapPublisher { projectLocalStore.observeProjectsRealm(ProjectQueryParams(companyId = it.companyId)) }

    /**
     * Uses the same query as observeProjects with isDeleted set to true, the flag that
     * archiveProject sets.
     */
    override fun observeArchivedProjects(): Flowable<List<ProjectDtoRealm>> =
        sessionInteractor.getUserSession()
            .flatMapPublisher { projectLocalStore.observeProjectsRealm(ProjectQueryParams(companyId = it.companyId, isDeleted = true)) }

    /**
     * Fetches the session company's projects changed since lastRefreshTime and saves them. A
     * failure in the session, the request or the save fails the whole Completable.
     */
    override fun refreshProjects(lastRefreshTime: Long): Completable =
        sessionInteractor.getUserSession()
            .flatMap { group101Api.getProjects(it.companyId, lastRefreshTime) }
            .flatMapCompletable { projectLocalStore.saveProjects(it) }

    /**
     * Calls the same observeProjectRealm as observeProject, so any emission on transaction changes
     * comes from that store stream.
     */
    override fun observeProjectTransactions(projectId: String): Flowable<ProjectDtoRealm> =
        projectLocalStore.observeProjectRealm(projectId)

    /**
     * The company's contractors are loaded first because both branches hand them out as the list
     * to choose from. When projectId is null, the manager is the contractor whose id equals the
     * session's userId, or null if none matches.
     */
    override fun getProjectCreatingInfo(projectId: String?): Single<ProjectCreatingInfo> =
        sessionInteractor.getUserSession()
            .flatMap { session ->
                contractorLocalStore.getContractorsRealm(ContractorQueryParams(companyId = session.companyId))
                    .flatMap { contractors ->
                        if (projectId == null) {
                            // A new project is run by the one who creates it, until another manager is chosen.
                            Single.just(ProjectCreatingInfo(manager = contractors.firstOrNull { it.id == session.userId }, contractors = contractors))
                        } else {
                            // usedBillIds joins the bill ids of the project's non-deleted invoices
                            // with those of its non-deleted estimates, and null lists count as
                            // empty. For example, invoices on bills A and B plus an estimate on A
                            // give [A, B, A]. Deleted bills are left out of bills.
                            projectLocalStore.getProjectRealm(projectId).map { project ->
                                ProjectCreatingInfo(
                                    id = project.id,
                                    name = project.name,
                                    address = project.address,
                                    square = project.square,
                                    client = project.contractor,
                                    partners = project.partners.toList(),
                                    bills = project.bills.filter { !it.isDeleted },
                                    manager = project.manager,
                                    contractors = contractors,
                                    usedBillIds = project.invoices.orEmpty().filter { !it.isDeleted }.map { it.billId } +
                                        project.estimates.orEmpty().filter { !it.isDeleted }.map { it.billId }
                                )
                            }
                        }
                    }
            }

    /**
     * The new project gets a random UUID and createdAt in seconds, and tax and deadline start at
     * 0. With no client, contractorId is empty; with no manager chosen, the creator
     * (session.userId) becomes manager. The store learns of the project only through the refresh
     * that follows.
     */
    override fun createProject(info: ProjectCreatingInfo): Completable =
        sessionInteractor.getUserSession()
            .flatMapCompletable { session ->
                group101Api.createProject(
                    ProjectCreatingRequest(
                        id = UUID.randomUUID().toString(),
                        tax = 0.0,
                        createdAt = millisToSeconds(System.currentTimeMillis()),
                        name = info.name,
                        companyId = session.companyId,
                        contractorId = info.client?.id.orEmpty(),
                        address = info.address,
                        square = info.square,
                        deadline = 0L,
                        billIds = info.bills.map { it.id },
                        partners = info.partners.map { it.id },
                        creatorId = session.userId,
                        managerId = info.manager?.id ?: session.userId
                    )
                )
            }
            .andThen(refreshProjects(0L))

    /**
     * Starts from the stored project, so fields not on the form, such as photo, tax, bill profits
     * and dividend receivers, are sent unchanged. A null info.id is looked up as an empty id.
     * Clearing the client empties contractorId, but clearing the manager keeps the stored
     * managerId.
     */
    override fun editProject(info: ProjectCreatingInfo): Completable =
        editProject(info.id.orEmpty()) { request ->
            request.copy(
                name = info.name,
                address = info.address,
                square = info.square,
                contractorId = info.client?.id.orEmpty(),
                billIds = info.bills.map { it.id },
                partners = info.partners.map { it.id },
                managerId = info.manager?.id ?: request.managerId
            )
        }

    /**
     * Only isDeleted changes. Once the following refresh saves the project,
     * observeArchivedProjects lists it.
     */
    override fun archiveProject(projectId: String): Completable =
        editProject(projectId) { it.copy(isDeleted = true) }

    /**
     * The bill id is appended to the stored list with plus, which adds it even when it is already
     * there.
     */
    override fun addBillToProject(projectId: String, billId: String): Completable =
        editProject(projectId) { it.copy(billIds = it.billIds + billId) }

    /**
     * Replaces the whole receiver list with the one given, so an empty list clears it.
     */
    override fun editIncomeDividends(projectId: String, receivers: List<ContractorProfitResponse>): Completable =
        editProject(projectId) { it.copy(incomeDividendReceivers = receivers) }

    /**
     * The backend keeps what a request sends, so the project goes whole, as stored, with the
     * changes made.
     */
    private fun editProject(projectId: String, change: (ProjectCreatingRequest) -> ProjectCreatingRequest): Completable =
        projectLocalStore.getProject(projectId)
            .flatMapCompletable { project -> group101Api.editProject(projectId, change(project.toRequest())) }
            .andThen(refreshProjects(0L))

    /**
     * createdAt and deadline go through millisToSeconds, collections are copied with toList, and
     * bill profits and dividend receivers are mapped to their request types. The result is the
     * full request that the private editProject changes and sends.
     */
    private fun ProjectDtoRealm.toRequest() = ProjectCreatingRequest(
        id = id,
        tax = tax,
        createdAt = millisToSeconds(createdAt),
        name = name,
        companyId = companyId,
        contractorId = contractorId,
        address = address,
        square = square,
        photo = photo,
        videoStream = videoStream,
        deadline = millisToSeconds(deadline),
        billIds = billIds.toList(),
        isDeleted = isDeleted,
        partners = partnerIds.toList(),
        creatorId = creatorId,
        billProfits = billProfits.map { BillProfit(it.id, it.billId, it.percent) },
        managerId = managerId,
        incomeDividendReceivers = incomeDividendReceivers.map { ContractorProfitResponse(it.contractorId, it.profitPercent) }
    )
}
