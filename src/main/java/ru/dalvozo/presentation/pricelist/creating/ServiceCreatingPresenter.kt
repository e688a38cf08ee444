/*
 * Loads a price into the form when a service id is given, and saves the form as a new or edited
 * price. init must run first, since onFirstViewAttach and onSaveClick both read the lateinit
 * params and would throw without them. Work runs on the io scheduler, and results come back on the
 * main thread as view-state commands.
 */
package ru.dalvozo.presentation.pricelist.creating

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.presentation.mvp.BasePresenter

/**
 * A new price of a category, or one being edited: name, measure, cost, price and page link.
 */
@InjectViewState
class ServiceCreatingPresenter @Inject constructor(
    private val router: AppRouter,
    private val serviceInteractor: ServiceInteractor
) : BasePresenter<ServiceCreatingView>() {

    private lateinit var initParams: ServiceCreatingOpenParams

    fun init(initParams: ServiceCreatingOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        val serviceId = initParams.serviceId
        // No service id means a blank form, so only the title is shown and nothing is loaded.
        if (serviceId == null) {
            viewState.showTitle(R.string.title_new_price)
            return
        }
        viewState.showTitle(R.string.title_edit_price)
        // The category is left null here; onSaveClick fills it in from the category list when
        // saving.
        addDisposable(
            serviceInteractor.getService(serviceId)
                .map { ServiceCreatingInfo(it.title, null, it.measureUnit, it.cost, it.price, it.webLink) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showServiceInfo(it) }, { viewState.showError(AppError(it)) })
        )
    }

    /**
     * The price goes to the category it was opened for; the screen closes once it is saved.
     */
    fun onSaveClick(info: ServiceCreatingInfo) {
        // Nothing runs until the subscribe below. On the io thread, info.category is overwritten
        // with the category whose id matches, or with null when none does, so the caller's info
        // object is changed in place.
        val save = serviceInteractor.getServiceCategories()
            .flatMapCompletable { categories ->
                info.category = categories.firstOrNull { it.id == initParams.categoryId }
                initParams.serviceId
                    ?.let { serviceInteractor.editService(it, info) }
                    ?: serviceInteractor.createService(info)
            }
        // doOnSubscribe shows progress on the calling thread, and doAfterTerminate hides it after
        // router.exit or showError has run.
        addDisposable(
            save.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({ router.exit() }, { viewState.showError(AppError(it)) })
        )
    }

    fun onBackPressed() {
        router.exit()
    }
}
