/*
 * Holds one mutable ProjectCreatingInfo for the form. onFirstViewAttach loads it through
 * ProjectInteractor, the on*Click methods offer candidates from its contractors, and the on*Chosen
 * methods write the pick into it and call showProjectInfo again. onSaveClick copies the typed
 * texts into the same object. It then creates or edits the project, depending on whether the
 * object has an id.
 */
package ru.dalvozo.presentation.projects.creating

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.creating.bills.BillChoosingOpenParams

/**
 * Creates a project or edits one: its name, address and area, its client, partners, bills and
 * manager.
 */
@InjectViewState
class ProjectCreatingPresenter @Inject constructor(
    private val router: AppRouter,
    private val projectInteractor: ProjectInteractor,
    private val resourcesManager: ResourcesManager
) : BasePresenter<ProjectCreatingView>() {

    private var openParams: ProjectCreatingOpenParams? = null

    private var info = ProjectCreatingInfo()

    /**
     * Must be called before onFirstViewAttach; the fragment's providePresenter does this, and null
     * means a new project.
     */
    fun init(openParams: ProjectCreatingOpenParams?) {
        this.openParams = openParams
    }

    /**
     * A null id asks the interactor for a new project's info. Progress hides on success or error;
     * until success, info keeps its empty default with a null id.
     */
    override fun onFirstViewAttach() {
        projectInteractor.getProjectCreatingInfo(openParams?.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEvent { _, _ -> viewState.hideProgress() }
            .subscribe({
                info = it
                viewState.showProjectInfo(it)
            }, {
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }

    fun onClientClick() {
        viewState.showClientChoosingDialog(contractorsOf(UserCompanyRole.CLIENT), info.client?.id)
    }

    fun onClientChosen(client: ContractorDtoRealm) {
        info.client = client
        viewState.showProjectInfo(info)
    }

    fun onPartnersClick() {
        viewState.showPartnersChoosingDialog(contractorsOf(UserCompanyRole.PARTNER), info.partners.map { it.id })
    }

    fun onPartnersChosen(partners: List<ContractorDtoRealm>) {
        info.partners = partners
        viewState.showProjectInfo(info)
    }

    fun onManagerClick() {
        viewState.showManagerChoosingDialog(
            contractorsOf(UserCompanyRole.PARTNER, UserCompanyRole.COWORKER, UserCompanyRole.COMPANY),
            info.manager?.id
        )
    }

    fun onManagerChosen(manager: ContractorDtoRealm) {
        info.manager = manager
        viewState.showProjectInfo(info)
    }

    fun onBillsClick() {
        viewState.showBillsChoosingDialog(
            BillChoosingOpenParams(
                projectId = info.id,
                selectedBillIds = info.bills.map { it.id },
                selectedBillIdInObjects = info.usedBillIds
            )
        )
    }

    fun onBillsChosen(bills: List<BillDtoRealm>) {
        info.bills = bills
        viewState.showProjectInfo(info)
    }

    /**
     * Keeps contractors whose category is among roles; with no role given the list is empty.
     */
    private fun contractorsOf(vararg roles: UserCompanyRole) =
        info.contractors.filter { it.categoryRole in roles }

    fun onSaveClick(name: String, address: String, square: String) {
        // A blank name such as "  " stops the save with a message, and nothing is sent.
        if (name.isBlank()) {
            viewState.showMessage(resourcesManager.getString(R.string.error_project_name_empty))
            return
        }
        // An edit whose info has not loaded yet still has a null info.id and would otherwise fall
        // through to createProject; the load is retried instead, and the user must save again.
        if (openParams?.id != null && info.id == null) {
            onFirstViewAttach()
            return
        }
        info.name = name.trim()
        info.address = address.trim()
        // A comma counts as the decimal point, so "12,5" gives 12.5; empty or unparsable text
        // gives 0.0.
        info.square = square.replace(',', '.').toDoubleOrNull() ?: 0.0
        (if (info.id == null) projectInteractor.createProject(info) else projectInteractor.editProject(info))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnTerminate { viewState.hideProgress() }
            .subscribe({
                // On success the screen closes; on error it stays open, with the typed values
                // already kept in info.
                router.exit()
            }, {
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }

    fun onBackPressed() {
        router.exit()
    }
}
