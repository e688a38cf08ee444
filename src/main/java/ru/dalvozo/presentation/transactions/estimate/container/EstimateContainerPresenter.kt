/*
 * Restores an existing estimate once, when the first view attaches, but only if the screen was
 * opened with a non-empty estimate id. The fragment hands over its open parameters through init
 * inside providePresenter, and any failure of the restore reaches the view as an AppError.
 */
package ru.dalvozo.presentation.transactions.estimate.container

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.estimate.EstimateInteractor
import ru.dalvozo.presentation.mvp.BasePresenter

@InjectViewState
class EstimateContainerPresenter @Inject constructor(
    private val estimateInteractor: EstimateInteractor
) : BasePresenter<EstimateContainerView>() {
    /**
     * Must be set through init before the first view attaches, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openParams: EstimateOpenParams

    fun init(openParams: EstimateOpenParams) {
        this.openParams = openParams
    }

    override fun onFirstViewAttach() {
        // Если получили estimate_id, то восстанавливаем информацию по смете
        if (openParams.estimateId.isNotEmpty()) {
            this.addDisposable(
                estimateInteractor.restoreEstimateInfo(openParams.estimateId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {},
                        { e -> viewState.showError(AppError(e)) }
                    )
            )
        }
    }
}
