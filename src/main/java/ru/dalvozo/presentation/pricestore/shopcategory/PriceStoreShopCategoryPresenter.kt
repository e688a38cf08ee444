/*
 * Shows one shop's price store categories. It pairs each category with a matching purchase from
 * the interactor and sends taps either to the category's price list or to a buy flow. Call init
 * before the view attaches, because onFirstViewAttach and the item mapping both read
 * initParams.shop. Each attach loads purchases in the background, turns them into view items and
 * shows them. A finished purchase, item add or restore loads the list again, and search text is
 * debounced and lowercased before the view gets it.
 */
package ru.dalvozo.presentation.pricestore.shopcategory

import android.app.Activity

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens.PriceStoreShopCategoryPricesScreen
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.pricestore.PriceStoreCategory
import ru.dalvozo.entity.pricestore.PriceStorePurchase
import ru.dalvozo.entity.pricestore.PriceStorePurchasesMap
import ru.dalvozo.model.interactor.pricestore.PriceStoreInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesOpenParams
import ru.dalvozo.presentation.pricestore.shopcategory.adapter.PriceStoreShopCategoryViewItem

import timber.log.Timber

@InjectViewState
class PriceStoreShopCategoryPresenter @Inject constructor(
    val router: AppRouter,
    val priceStoreInteractor: PriceStoreInteractor
) : BasePresenter<PriceStoreShopCategoryView>() {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var initParams: PriceStoreShopCategoryOpenParams

    fun init(initParams: PriceStoreShopCategoryOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        viewState.showShopInfo(initParams.shop)
    }

    override fun attachView(view: PriceStoreShopCategoryView) {
        super.attachView(view)

        // Runs on every attach, not just the first, so coming back to the screen refreshes which
        // categories are bought.
        loadCategories()
    }

    fun loadCategories() {
        // Because map sits upstream of subscribeOn, the mapping runs on the io scheduler. Progress
        // is shown on subscribe and hidden after either success or error.
        addDisposable(
            priceStoreInteractor.getPriceStorePurchases()
                .map { mapPurchasesToCategoriesItems(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({ viewState.showShopCategories(it) }, { viewState.showError(AppError(it)) })
        )
    }

    fun mapPurchasesToCategoriesItems(list: List<PriceStorePurchase>): List<PriceStoreShopCategoryViewItem> {
        return initParams.shop.categories.map { category ->
            val storeId = category.storeId ?: ""
            val purchaseId = PriceStorePurchasesMap.getPurchaseIdByStoreId(storeId)
            PriceStoreShopCategoryViewItem(
                priceStoreCategory = category,
                priceStorePurchase = list.firstOrNull { it.purchasePackage?.product?.sku == purchaseId },
                onClickListener = { onCategoryClick(it) },
                onBuyClick = { purchase, buyCategory -> onBuyClick(purchase, buyCategory) }
            )
        }.toMutableList()
    }

    fun onBuyClick(purchase: PriceStorePurchase, category: PriceStoreCategory) {
        // A buy tap on a category without a storeId does nothing.
        category.storeId?.let {
            viewState.onBuyClick(purchase, it)
        }
    }

    fun onMakePurchase(purchaseInfo: PriceStorePurchase, activity: Activity, storeId: String) {
        // Buys only when a purchasePackage exists; on success the category's storeId is passed on
        // to addPriceStoreItem.
        purchaseInfo.purchasePackage?.let { purchasePackage ->
            addDisposable(
                priceStoreInteractor.makePurchase(purchasePackage, activity)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ addPriceStoreItem(storeId) },
                        { error -> viewState.showError(AppError(error)) })
            )
        }
    }

    /**
     * Records the bought store item, then loads the categories again so the view shows the new
     * state.
     */
    fun addPriceStoreItem(storeId: String) {
        addDisposable(
            priceStoreInteractor.addPriceStoreItem(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({
                    loadCategories()
                }, { viewState.showError(AppError(it)) })
        )
    }

    fun onCategoryClick(category: PriceStoreCategory) {
        router.navigateTo(
            PriceStoreShopCategoryPricesScreen(
                PriceStoreShopCategoryPricesOpenParams(
                    category,
                    initParams.shop.title ?: ""
                )
            )
        )
    }

    /**
     * Restoring purchases also loads the list again on success, so restored categories show as
     * bought.
     */
    fun onRestorePurchasesClick() {
        addDisposable(
            priceStoreInteractor.restorePurchases()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({ loadCategories() }, { viewState.showError(AppError(it)) })
        )
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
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
