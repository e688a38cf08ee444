/*
 * Lists the prices of one category, reloads them on each view attach, and filters them with
 * debounced search text. A tap on a price opens the form to edit it, and the add button opens a
 * blank form, both tied to this category. init must be called before the first attach, since the
 * title, the loading and both navigations read the lateinit params.
 */
package ru.dalvozo.presentation.pricelist.prices

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingOpenParams
import ru.dalvozo.presentation.pricelist.prices.adapter.PriceViewItem
import timber.log.Timber

/**
 * A category's prices: a tap edits a price, the button adds one to the category.
 */
@InjectViewState
class PriceListPresenter @Inject constructor(
    private val router: AppRouter,
    private val serviceInteractor: ServiceInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<PriceListView>() {

    private lateinit var initParams: PriceListOpenParams

    fun init(initParams: PriceListOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        viewState.showTitle(initParams.categoryTitle)
    }

    /**
     * Reloads on every attach, so a price added or edited shows when the list returns.
     */
    override fun attachView(view: PriceListView?) {
        // super comes first, so the view is attached before loadPrices sends progress and prices
        // to it.
        super.attachView(view)
        loadPrices()
    }

    fun loadPrices() {
        addDisposable(
            serviceInteractor.getServices(initParams.categoryId)
                .map { services ->
                    val role = sessionInteractor.getUserSessionSync().role
                    services.map { PriceViewItem(it, role) { service -> onPriceClick(service) } }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({ viewState.showPrices(it) }, { viewState.showError(AppError(it)) })
        )
    }

    fun onPriceClick(service: ServiceDtoRealm) {
        // The category id goes along with the service id, so the form knows both the price and the
        // category it belongs to.
        router.navigateTo(Screens.ServiceCreatingScreen(ServiceCreatingOpenParams(initParams.categoryId, service.id)))
    }

    fun onAddPriceClick() {
        router.navigateTo(Screens.ServiceCreatingScreen(ServiceCreatingOpenParams(initParams.categoryId)))
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        // skipInitialValue drops the text present at subscription, so opening the screen does not
        // trigger a search. Typing "Oil" quickly gives one emission, "oil", 300 ms after the last
        // keystroke. debounce emits on its own timer thread, which is why the result moves back to
        // the main thread.
        addDisposable(
            searchQueryObservable
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.toString().lowercase(Locale.getDefault()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.performSearch(it) }, { Timber.e(it) })
        )
    }

    fun onBackPressed() {
        router.exit()
    }
}
