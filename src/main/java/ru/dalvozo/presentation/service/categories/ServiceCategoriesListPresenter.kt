/*
 * Drives the category list. It loads categories off the main thread on every attach and after a
 * category is created, and wraps each one in a row whose tap opens that category's prices. It also
 * turns typed text into debounced search calls. All results reach the fragment through viewState,
 * so calls made while no view is attached wait there. Back leaves the screen through the router.
 */
package ru.dalvozo.presentation.service.categories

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
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter.ChoosePriceCategoryViewItem
import ru.dalvozo.presentation.pricelist.prices.PriceListOpenParams
import timber.log.Timber

/**
 * The price list's categories: a tap opens the category's prices, the button adds a category.
 */
@InjectViewState
class ServiceCategoriesListPresenter @Inject constructor(
    private val router: AppRouter,
    private val serviceInteractor: ServiceInteractor
) : BasePresenter<ServiceCategoriesListView>() {

    /**
     * Reloads on every attach, so a category changed on another screen shows when the list returns.
     */
    override fun attachView(view: ServiceCategoriesListView?) {
        super.attachView(view)
        loadCategories()
    }

    fun loadCategories() {
        // Progress is shown when the load is subscribed and hidden after the stream terminates
        // either way, so hideProgress follows showCategories or showError. Each call adds its own
        // disposable.
        addDisposable(
            serviceInteractor.getServiceCategories()
                .map { categories -> categories.map { ChoosePriceCategoryViewItem(it) { category -> onCategoryClick(category) } } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({ viewState.showCategories(it) }, { viewState.showError(AppError(it)) })
        )
    }

    fun onCategoryClick(category: ServiceCategoryDtoRealm) {
        // Opens the price list screen with the tapped category's id and title.
        router.navigateTo(Screens.PriceListScreen(PriceListOpenParams(category.id, category.title)))
    }

    fun onAddCategoryClick() {
        viewState.showCategoryCreation()
    }

    fun onCategoryCreated() {
        loadCategories()
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        // skipInitialValue drops the text already in the field when the fragment subscribes, so no
        // search runs on open. Typing "a", "ab", "abc" within 300 ms yields one search for "abc",
        // lowercased in the device locale. debounce emits on a background scheduler, which is why
        // observeOn comes before the view state is touched.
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
