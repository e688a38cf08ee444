/*
 * Loads a project so its partners' income percents can be edited, then saves the percents and
 * leaves the screen. init must run before the first view attaches, because onFirstViewAttach reads
 * the lateinit initParams; the fragment's providePresenter does this. Both requests show progress
 * while running and hide it when they end either way. Both report failures through showError and
 * hand their subscriptions to addDisposable.
 */
package ru.dalvozo.presentation.projects.creating.incomedividends

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams

/**
 * Who gets which percent of a project's income.
 */
@InjectViewState
class ProjectIncomeDividendsPresenter @Inject constructor(
    private val router: AppRouter,
    private val projectInteractor: ProjectInteractor,
    private val contractorInteractor: ContractorInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<ProjectIncomeDividendsView>() {

    private lateinit var initParams: ProjectInfoOpenParams

    fun init(initParams: ProjectInfoOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        projectInteractor.getProject(initParams.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEvent { _, _ -> viewState.hideProgress() }
            .subscribe({
                viewState.showReceivers(it)
            }, {
                viewState.showError(AppError(it))
            })
            .addDisposable()
    }

    /**
     * percents holds each partner's typed percent; a partner left at 0 gets no share.
     */
    fun onSaveClick(percents: Map<String, Double>) {
        // Only positive percents are sent: {a=25.0, b=0.0, c=-5.0} yields a single entry, for a
        // with 25.0.
        projectInteractor.editIncomeDividends(
            initParams.id,
            percents.filterValues { it > 0 }.map { (contractorId, percent) -> ContractorProfitResponse(contractorId, percent) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnTerminate { viewState.hideProgress() }
            .subscribe({
                // The screen closes only after the save succeeds; on error it stays open.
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
