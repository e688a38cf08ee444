/*
 * Shows the partners of one project that are not marked deleted, and keeps them current.
 * onFirstViewAttach subscribes to the project by the id set in init. For each emitted version it
 * sends the project name and the filtered list to the view state. init must be called before the
 * first view attaches.
 */
package ru.dalvozo.presentation.projects.creating.partners

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams

/**
 * The partners of one project.
 */
@InjectViewState
class ProjectPartnersPresenter @Inject constructor(
    private val router: AppRouter,
    private val projectInteractor: ProjectInteractor,
    private val sessionInteractor: SessionInteractor,
    private val contractorInteractor: ContractorInteractor,
    private val resourcesManager: ResourcesManager
) : BasePresenter<ProjectPartnersView>() {

    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var initParams: ProjectInfoOpenParams

    fun init(initParams: ProjectInfoOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        // Progress shows on subscribe and is hidden on every notification. A project with three
        // partners, one of them deleted, shows two.
        projectInteractor.observeProject(initParams.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe({ project ->
                viewState.showPartners(project.name, project.partners.filter { !it.isDeleted })
            }, {
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }

    fun onBackPressed() {
        router.exit()
    }
}
