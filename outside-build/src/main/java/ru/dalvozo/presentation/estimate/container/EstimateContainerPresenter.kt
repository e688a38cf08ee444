/*
 * Restores a saved estimate when the container view is first attached, using the id handed in
 * through init. The fragment must call init before Moxy calls onFirstViewAttach, because
 * openParams is lateinit and reading it earlier throws. Failures reach the view as an AppError on
 * the main thread, and the subscription is kept through addDisposable.
 */
package ru.dalvozo.presentation.estimate.container

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.estimate.EstimateInteractor
import ru.dalvozo.presentation.mvp.BasePresenter

@InjectViewState
class EstimateContainerPresenter @Inject constructor(private val estimateInteractor: EstimateInteractor) :
    BasePresenter<EstimateContainerView>() {

    private lateinit var openParams: EstimateOpenParams

    fun init(openParams: EstimateOpenParams) {
        this.openParams = openParams
    }

    override fun onFirstViewAttach() {
        // With an empty id, such as the default in EstimateOpenParams, nothing is restored and the
        // view gets no call.
        if (openParams.estimateId.isNotEmpty()) {
            estimateInteractor
                .restoreEstimateInfo(openParams.estimateId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    {
                        viewState.showError(AppError(it))
                    }
                )
                .run(::addDisposable)
        }
    }
}
