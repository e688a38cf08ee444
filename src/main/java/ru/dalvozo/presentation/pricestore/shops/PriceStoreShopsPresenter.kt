/*
 * Loads the price store shops, wraps each one in a row item whose click opens that shop's
 * categories, and sends the list to the view. Loading runs on the io scheduler and results arrive
 * on the main thread. Progress is shown at subscription and hidden once the load finishes, whether
 * it succeeds or fails.
 */
package ru.dalvozo.presentation.pricestore.shops

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.pricestore.PriceStoreShop
import ru.dalvozo.model.interactor.pricestore.PriceStoreInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryOpenParams
import ru.dalvozo.presentation.pricestore.shops.adapter.PriceStoreShopViewItem

@InjectViewState
class PriceStoreShopsPresenter @Inject constructor(
    private val router: AppRouter,
    private val priceStoreInteractor: PriceStoreInteractor
) : BasePresenter<PriceStoreShopsView>() {

    override fun onFirstViewAttach() {
        // Each row item gets a lambda that calls onShopClick, so taps return to this presenter.
        val d = priceStoreInteractor.getPriceStoreShops()
            .map { shops ->
                shops.map { shop ->
                    PriceStoreShopViewItem(shop) { onShopClick(it) }
                }
            }
            .map { it.toMutableList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe(
                {
                    viewState.showPriceStoreShops(it)
                },
                {
                    // Failures reach the view wrapped in AppError, after progress has been hidden.
                    viewState.showError(AppError(it))
                }
            )
        // Passing the subscription to addDisposable ties it to the presenter's disposables.
        addDisposable(d)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * The tapped shop is passed in the open params of the categories screen.
     */
    fun onShopClick(shop: PriceStoreShop) {
        router.navigateTo(
            Screens.PriceStoreShopCategoriesScreen(
                PriceStoreShopCategoryOpenParams(shop)
            )
        )
    }
}
