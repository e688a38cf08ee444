/*
 * Loads one project by the id set in init and pushes each emitted version to the view, with the
 * user session and whether the user may edit it. The latest version is kept in project for the
 * archive dialog. Navigation clicks reuse the same id. Archiving first shows a confirmation
 * dialog, then archives through the interactor and closes the screen on success. init must run
 * before onFirstViewAttach and any click, since they read initParams.
 */
package ru.dalvozo.presentation.projects.objectinfo

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.contractors.ProjectContractorsOpenParams
import ru.dalvozo.presentation.projects.creating.ProjectCreatingOpenParams
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionOpenParams

/**
 * One project: its card and the ways to its contractors, transactions, bills, partners and income
 * dividends; its owner or manager edits or archives it.
 */
@InjectViewState
class ProjectInfoPresenter @Inject constructor(
    private val router: AppRouter,
    private val projectInteractor: ProjectInteractor,
    private val sessionInteractor: SessionInteractor,
    private val rxPermissionsWrapper: RxPermissionsWrapper,
    private val companiesInteractor: CompaniesInteractor,
    private val resourcesManager: ResourcesManager
) : BasePresenter<ProjectInfoView>() {

    private lateinit var initParams: ProjectInfoOpenParams

    /**
     * Read once, on its first use in the subscription, then cached; later session changes are not
     * seen by this presenter.
     */
    private val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }

    /**
     * Null until the first emission.
     */
    private var project: ProjectDtoRealm? = null

    fun init(initParams: ProjectInfoOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        // doOnEach hides progress on every notification: the first project, each later update, an
        // error or completion.
        projectInteractor.observeProject(initParams.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe({
                // Stored before the view call so onArchiveClick uses the latest version.
                project = it
                viewState.showProject(it, userSession, canEdit(it))
            }, {
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }

    /**
     * The company owner may edit any project; other users only when their userId equals managerId,
     * e.g. userId u7 and managerId u7 gives true.
     */
    private fun canEdit(project: ProjectDtoRealm) =
        userSession.isCompanyOwner || userSession.userId == project.managerId

    fun onContractorsClick() {
        router.navigateTo(Screens.ProjectContractorsScreen(ProjectContractorsOpenParams(initParams.id)))
    }

    fun onTransactionsClick() {
        router.navigateTo(Screens.ProjectTransactionsScreen(ProjectTransactionOpenParams(initParams.id)))
    }

    fun onBillsClick() {
        router.navigateTo(Screens.ProjectBillsScreen(ProjectInfoOpenParams(initParams.id)))
    }

    fun onPartnersClick() {
        router.navigateTo(Screens.ProjectPartnersScreen(ProjectInfoOpenParams(initParams.id)))
    }

    fun onIncomeDividendsClick() {
        router.navigateTo(Screens.ProjectIncomeDividendsScreen(ProjectInfoOpenParams(initParams.id)))
    }

    fun onEditClick() {
        router.navigateTo(Screens.ProjectCreatingScreen(ProjectCreatingOpenParams(initParams.id)))
    }

    fun onArchiveClick() {
        // Does nothing until the project has loaded, since the dialog names it.
        val project = project ?: return
        // Only the positive button gets a handler here, archiveProject; the omitted arguments come
        // from showDialog's defaults.
        viewState.showDialog(
            title = resourcesManager.getString(R.string.title_archive_project),
            body = resourcesManager.getString(R.string.text_archive_project, project.name),
            positiveTextRes = R.string.label_archive,
            negativeTextRes = R.string.label_cancel,
            onPositiveClick = ::archiveProject
        )
    }

    private fun archiveProject() {
        // doOnTerminate hides progress whether archiving succeeds or fails.
        projectInteractor.archiveProject(initParams.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnTerminate { viewState.hideProgress() }
            .subscribe({
                // The screen closes only on success; a failure keeps it open and shows the error.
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
