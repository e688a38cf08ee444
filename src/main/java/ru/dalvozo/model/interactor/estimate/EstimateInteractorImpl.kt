/*
 * Keeps the estimate wizard in one EstimateCreationInfo held by EstimateRepository, and reads the
 * choices for each step from other interactors. saveClientInfo and restoreEstimateInfo replace
 * that object through saveEstimateInfo. The project, bill, services and description steps instead
 * set fields on the object getEstimateInfo returns. A new client resets the later steps and a new
 * project clears the bill, so a later choice is lost when an earlier one changes. Creating and
 * editing go to TransactionInteractor.
 */
package ru.dalvozo.model.interactor.estimate

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.toServiceWrapper
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.repository.estimate.EstimateRepository
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo

class EstimateInteractorImpl @Inject constructor(
    private val estimateRepository: EstimateRepository,
    private val projectInteractor: ProjectInteractor,
    private val contractorInteractor: ContractorInteractor,
    private val billInteractor: BillInteractor,
    private val serviceInteractor: ServiceInteractor,
    private val transactionInteractor: TransactionInteractor,
    private val companiesInteractor: CompaniesInteractor
) : EstimateInteractor {

    /**
     * fromCallable reads the info only at subscription, not when this method is called.
     */
    override fun getEstimateInfo(): Single<EstimateCreationInfo> = Single.fromCallable { estimateRepository.getEstimateInfo() }

    override fun getEstimateInfoSync(): EstimateCreationInfo = estimateRepository.getEstimateInfo()

    /**
     * Keeps contractors whose role is CLIENT or COMPANY, so the company itself can be the client.
     */
    override fun getClients(): Single<List<ContractorDtoRealm>> =
        contractorInteractor.getContractors()
            .map { contractors -> contractors.filter { it.categoryRole == UserCompanyRole.CLIENT || it.categoryRole == UserCompanyRole.COMPANY } }

    /**
     * The chosen client is read when the first projects list arrives, not when the method is
     * called, and only projects whose contractorId equals its id are kept.
     */
    override fun getClientProjects(): Single<List<ProjectDtoRealm>> =
        projectInteractor.observeProjects().firstOrError()
            .map { projects ->
                val clientId = estimateRepository.getEstimateInfo().client?.id
                projects.filter { it.contractorId == clientId }
            }

    /**
     * With no project chosen, or one without bills, the list is empty; deleted bills are dropped.
     */
    override fun getClientProjectBills(): Single<List<BillDtoRealm>> = Single.fromCallable {
        estimateRepository.getEstimateInfo().selectedProject?.bills.orEmpty().filter { !it.isDeleted }
    }

    override fun getServiceCategoriesFull(): Single<List<ServiceCategoryDtoRealm>> = serviceInteractor.getServiceCategories()

    /**
     * Missing services give an empty list; toList hands back a copy of the held list.
     */
    override fun getChoosenServicesInfo(): Single<List<ServiceWrapper>> =
        Single.fromCallable { estimateRepository.getEstimateInfo().services.orEmpty().toList() }

    override fun getTempServices(): Single<List<ServiceWrapper>> = Single.fromCallable { serviceInteractor.getTempServices() }

    /**
     * A new client starts its estimate anew; a client with one project has it chosen at once. The
     * same client again (an estimate being edited) keeps what the estimate holds.
     */
    override fun saveClientInfo(client: ContractorDtoRealm): Completable = Completable.fromAction {
        // Compared by id, so a different object for the same contractor still counts as the same
        // client.
        if (estimateRepository.getEstimateInfo().client?.id == client.id) return@fromAction
        // Deleted projects are dropped first; exactly one left is chosen, while none, or two and
        // more, leave the project null.
        val projects = client.projects?.filter { !it.isDeleted }.orEmpty()
        estimateRepository.saveEstimateInfo(EstimateCreationInfo(client = client, selectedProject = projects.singleOrNull()))
    }

    /**
     * The bill is cleared because bills are picked from the selected project's list, so one from
     * the previous project would not belong to it.
     */
    override fun saveClientProject(project: ProjectDtoRealm): Completable = Completable.fromAction {
        estimateRepository.getEstimateInfo().apply {
            selectedProject = project
            bill = null
        }
    }

    override fun saveBillInfo(bill: BillDtoRealm): Completable = Completable.fromAction {
        estimateRepository.getEstimateInfo().bill = bill
    }

    /**
     * Stores a new mutable list, so later changes to the caller's list do not reach the wizard.
     */
    override fun saveServicesInfo(services: List<ServiceWrapper>): Completable = Completable.fromAction {
        estimateRepository.getEstimateInfo().services = services.toMutableList()
    }

    override fun saveDescription(description: String): Completable = Completable.fromAction {
        estimateRepository.getEstimateInfo().description = description
    }

    override fun clearEstimate() {
        estimateRepository.clearEstimateInfo()
    }

    /**
     * Each estimate made counts against the company's estimates.
     */
    override fun createEstimate(estimateCreationInfo: EstimateCreationInfo): Single<String> =
        transactionInteractor.createEstimate(estimateCreationInfo)
            .flatMap { estimateId -> companiesInteractor.decreaseCompanyEstimateCountRequest().toSingleDefault(estimateId) }

    /**
     * Unlike createEstimate, editing does not touch the company's estimate count.
     */
    override fun editEstimate(estimateId: String, estimateCreationInfo: EstimateCreationInfo): Single<String> =
        transactionInteractor.editEstimate(estimateId, estimateCreationInfo)

    /**
     * Nothing is written until the saved estimate loads; a failure to load leaves the wizard as it
     * was.
     */
    override fun restoreEstimateInfo(estimateId: String): Completable =
        transactionInteractor.getEstimate(estimateId)
            .flatMapCompletable { estimate ->
                Completable.fromAction {
                    // Built whole from the estimate, with its service items converted to
                    // ServiceWrapper in a new mutable list that saveServicesInfo can later
                    // replace.
                    estimateRepository.saveEstimateInfo(
                        EstimateCreationInfo(
                            client = estimate.client,
                            selectedProject = estimate.project,
                            description = estimate.description,
                            bill = estimate.bill,
                            services = estimate.serviceItems.map { it.toServiceWrapper() }.toMutableList()
                        )
                    )
                }
            }
}
